/*
 * FunctionDescriptor subclass whose overrides do little besides return the node itself. withScope,
 * withContext and withIndex return this after null-checking some arguments, getDefault returns
 * null and isEmpty is always false. createIterator wraps the node in a RenderingAdapter tagged 15.
 */
package app.core;

import java.util.Collection;

public final class SingletonNode extends FunctionDescriptor {
    @Override // app.core.FunctionDescriptor
    public final Object getDefault(DefaultProvider defaultProvider) {
        return null;
    }

    @Override // app.core.FunctionDescriptor
    public final FunctionDescriptor withScope(BaseContract baseContract, ModifierScope modifierScope, VisibilityModifier visibilityModifier) {
        // Only visibilityModifier is null-checked; the other arguments are ignored.
        visibilityModifier.getClass();
        return this;
    }

    @Override // app.core.FunctionDescriptor
    public final MutableItemList withContext(BaseContract baseContract, ModifierScope modifierScope, VisibilityModifier visibilityModifier) {
        visibilityModifier.getClass();
        return this;
    }

    @Override // app.core.FunctionDescriptor
    public final SymbolDescriptor withIndex(int i, ItemCollection itemCollection, BaseContract baseContract, ParentDescriptor parentDescriptor, Name name, AnnotationHolder annotationHolder) {
        baseContract.getClass();
        // An index of 0 throws a NullPointerException through throw null; any other index returns
        // this once itemCollection passes its null check.
        if (i == 0) {
            throw null;
        }
        itemCollection.getClass();
        return this;
    }

    @Override // app.core.FunctionDescriptor
    public final void collectInto(Collection collection) {
        // The collection is only null-checked; nothing is added to it.
        collection.getClass();
    }

    @Override // app.core.FunctionDescriptor
    public final ItemIterator createIterator() {
        return new RenderingAdapter(this, (byte) 15);
    }

    @Override // app.core.FunctionDescriptor
    public final boolean isEmpty() {
        return false;
    }

    public SingletonNode(BaseContract baseContract, FunctionDescriptor functionDescriptor, ItemCollection itemCollection, Name name, int i, AnnotationHolder annotationHolder) {
        super(baseContract, functionDescriptor, itemCollection, name, i, annotationHolder);
    }
}
