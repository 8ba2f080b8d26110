/*
 * Stands for a type whose real value is computed on demand. A LazyValue built from the storage and
 * the computation supplies that value, and every type query forwards to the result. refine wraps
 * again over the same storage, using a closure over the refiner and this wrapper. toString does
 * not trigger the computation until it has finished.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyTypeWrapper extends BaseSpec {
    public final DefaultsContext storage;
    public final Function0 computation;
    public final LazyValue lazyValue;

    public LazyTypeWrapper(DefaultsContext defaultsContext, Function0 function0) {
        this.storage = defaultsContext;
        this.computation = function0;
        this.lazyValue = new LazyValue(defaultsContext, function0);
    }

    @Override
    public final MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public final BaseSpec getDelegate() {
        // Each forwarding method calls this, so any query may trigger the computation.
        return (BaseSpec) this.lazyValue.get();
    }

    @Override
    public final ConfigurableSpec unwrap() {
        BaseSpec delegate;
        // Follows nested lazy wrappers down to the computed type.
        for (delegate = getDelegate(); delegate instanceof LazyTypeWrapper; delegate = ((LazyTypeWrapper) delegate).getDelegate()) {}
        // getClass throws NullPointerException if the chain ends in null, and the cast fails if
        // the end is not a ConfigurableSpec.
        delegate.getClass();
        return (ConfigurableSpec) delegate;
    }

    @Override
    public final BaseSpec refine(EmptyHolder emptyHolder) {
        ClosureFunction closure = new ClosureFunction(emptyHolder, this, (byte) 27);
        return new LazyTypeWrapper(this.storage, closure);
    }

    @Override
    public final String toString() {
        LazyValueHolder lazyValueHolder = this.lazyValue;
        // Until the computation finishes, fixed text is returned without calling getDelegate, so
        // printing never starts or re-enters it.
        return (lazyValueHolder.value == LazyState.NOT_COMPUTED || lazyValueHolder.value == LazyState.COMPUTING) ? "<Not computed yet>" : getDelegate().toString();
    }
}
