/*
 * Stands in for an ElementDescriptor that a supplied function produces. The producer is wrapped in
 * a LazyValue2, getDelegate reads that value, and every interface method forwards to the
 * descriptor it returns, so all of them see the same delegate.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyDelegate implements ElementDescriptor {
    public final LazyValue2 lazyTarget;

    public LazyDelegate(Function0<? extends ElementDescriptor> producer) {
        this.lazyTarget = new LazyValue2(producer);
    }

    public final ElementDescriptor getDelegate() {
        // Each forwarding method goes through this read; the producer's type bound guarantees the
        // cast for any non-null result.
        Object value = this.lazyTarget.getValue();
        return (ElementDescriptor) value;
    }

    @Override // app.core.ElementDescriptor
    public final String getName() {
        return getDelegate().getName();
    }

    @Override // app.core.ElementDescriptor
    public final UiUtils3 getKind() {
        return getDelegate().getKind();
    }

    @Override // app.core.ElementDescriptor
    public final int size() {
        return getDelegate().size();
    }

    @Override // app.core.ElementDescriptor
    public final int indexOf(String name) {
        // A null name fails here with a NullPointerException before the delegate is reached.
        name.getClass();
        return getDelegate().indexOf(name);
    }

    @Override // app.core.ElementDescriptor
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override // app.core.ElementDescriptor
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override // app.core.ElementDescriptor
    public final ElementDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override // app.core.ElementDescriptor
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }
}
