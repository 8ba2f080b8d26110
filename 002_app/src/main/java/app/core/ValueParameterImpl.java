/*
 * Describes one value parameter of a ScopeFunction declaration: its position, default-value and
 * inlining flags, optional vararg element type, and a link to the parameter it was derived from.
 * getOriginal follows that link to the end of the chain, copyWithIndex makes a fresh root
 * parameter for a new owner, and getOverriddenDescriptors finds the matching parameter in each
 * declaration the owner overrides, using the same index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class ValueParameterImpl extends ParameterDescriptorBase implements ValueParameterDescriptor {
    public final boolean declaresDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final int index;
    /**
     * Never null: the constructor stores this when no original is given, which marks the end of
     * the chain.
     */
    public final ValueParameterImpl original;
    public final AbstractTypeBase varargElementType;

    public ValueParameterImpl(ScopeFunction containingDeclaration, ValueParameterImpl original, int index, ItemCollection annotations, Name name, AbstractTypeBase outType, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, AbstractTypeBase varargElementType, AnnotationHolder source) {
        super(containingDeclaration, annotations, name, outType, source);
        this.index = index;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.original = original == null ? this : original;
    }

    @Override
    public final ValueParameterImpl getOriginal() {
        // Recurses until it reaches a self-referencing instance; for a copy B whose original is
        // root A, B.getOriginal() returns A.
        return this.original == this ? this : this.original.getOriginal();
    }

    public ValueParameterImpl copyWithIndex(DeclarationOwner newOwner, Name newName, int newIndex) {
        // requireNonNull makes the copy fail with NullPointerException if annotations or type are
        // null.
        ItemCollection itemCollectionObjectRequireNonNull = (ItemCollection) Objects.requireNonNull(getAnnotations());
        AbstractTypeBase abstractTypeObjectRequireNonNull = (AbstractTypeBase) Objects.requireNonNull(getType());
        boolean zIsDefaultValueDeclared = isDefaultValueDeclared();
        AbstractTypeBase abstractType = this.varargElementType;
        AppHelper2 appHelper2 = AnnotationHolder.NO_SOURCE;
        // Passing null as original makes the copy its own root; the default-value flag is the
        // computed one, not the raw field, and the source becomes NO_SOURCE.
        return new ValueParameterImpl(newOwner, null, newIndex, itemCollectionObjectRequireNonNull, newName, abstractTypeObjectRequireNonNull, zIsDefaultValueDeclared, this.isCrossinline, this.isNoinline, abstractType, appHelper2);
    }

    public final boolean isDefaultValueDeclared() {
        // True only when the flag is set and the owner, viewed as a MutableItemList, does not have
        // size 2.
        return this.declaresDefaultValue && ((MutableItemList) getSourceDescriptor()).size() != 2;
    }

    @Override
    public final ScopeFunction getSourceDescriptor() {
        BaseContract module = super.getSourceDescriptor();
        module.getClass();
        return (ScopeFunction) module;
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> declarationVisitor, D d) {
        return declarationVisitor.visitValueParameter(this, d);
    }

    @Override
    public final ScopeFunction getOriginalOrSelf() {
        return getOriginal();
    }

    @Override
    public final TypeResolverBase getExtensionReceiverParameter() {
        return null;
    }

    @Override
    public final ValueProvider resolveFromKey(TypeKey classKey) {
        classKey.getClass();
        // Resolves to this parameter only for local descriptors; otherwise calls throwUnsupported,
        // and the null return is reached only if that call returns.
        if (classKey.descriptor.isLocal()) {
            return this;
        }
        PlatformAdapter.throwUnsupported();
        return null;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final VisibilityModifier getVisibility() {
        VisibilityModifier visibility = Visibilities.LOCAL;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection overriddenDescriptors = getSourceDescriptor().getOverriddenDescriptors();
        overriddenDescriptors.getClass();
        Iterable iterable = (Iterable) overriddenDescriptors;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<ScopeFunction> it = iterable.iterator();
        while (it.hasNext()) {
            // Picks the parameter at this same index from each overridden declaration, so every
            // one must have more than index parameters.
            arrayList.add((ValueParameterImpl) it.next().getValueParameters().get(this.index));
        }
        return arrayList;
    }
}
