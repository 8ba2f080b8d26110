/*
 * Forwards every type query to the AnnotatedType from getDelegate. substitute and withOptions both
 * answer with the delegate wrapped by wrapDelegate, which by default builds a
 * DefinitelyNotNullType2.
 */
package app.core;

import java.util.List;

public abstract class ForwardingTypeAdapter extends AnnotatedType {
    public abstract AnnotatedType getDelegate();

    /**
     * newAttributes is not used, so the result depends only on the current delegate. The delegate
     * must be non-null or getClass throws.
     */
    public AnnotatedType getWrappedDelegate(EmptyHolder newAttributes) {
        AnnotatedType delegate = getDelegate();
        delegate.getClass();
        return wrapDelegate(delegate);
    }

    public ForwardingTypeAdapter wrapDelegate(AnnotatedType delegate) {
        return new DefinitelyNotNullType2(delegate);
    }

    @Override
    public final MemberScope createEmptyDescriptor() {
        return getDelegate().createEmptyDescriptor();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public KotlinBuiltIns getAnnotationsEmpty() {
        return getDelegate().getAnnotationsEmpty();
    }

    @Override
    public final ClassDescriptor2 getConstructor() {
        return getDelegate().getConstructor();
    }

    /**
     * isNullable, getAnnotationsEmpty and wrapDelegate are not final, so subclasses may change
     * them; the final queries always forward.
     */
    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public BaseSpec substitute(EmptyHolder emptyHolder) {
        return getWrappedDelegate(emptyHolder);
    }

    @Override
    public ConfigurableSpec withOptions(EmptyHolder emptyHolder) {
        return getWrappedDelegate(emptyHolder);
    }

}
