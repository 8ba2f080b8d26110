/*
 * Describes a two-element, map-kind serial type. Element names, indexes and descriptors are
 * delegated to a key/value descriptor built from the KeySerializer and ValueSerializer
 * descriptors. Annotations, optionality, nullability, inlining and the serial name are fixed
 * answers given here. The serial name is the static className set during class initialization.
 */
package app.core;

import java.util.List;

public final class FooterDescriptor implements ElementDescriptor {
    public static final FooterDescriptor INSTANCE;

    public final KeyValueDescriptor delegate = new KeyValueDescriptor(KeySerializer.INSTANCE.getDescriptor(), ValueSerializer.INSTANCE.getDescriptor());

    static {
        INSTANCE = new FooterDescriptor();
        // The final className is declared at the end without an initializer, so this assignment in
        // the static block is its only value.
        className = "o.fv3";
    }

    @Override // app.core.ElementDescriptor
    public final int getElementsCount() {
        return 2;
    }

    @Override // app.core.ElementDescriptor
    public final List getElementAnnotations(int i) {
        // The delegate's result is discarded; every element reports the empty annotation list
        // instead.
        this.delegate.getElementAnnotations(i);
        return EmptyListValue.INSTANCE;
    }

    @Override // app.core.ElementDescriptor
    public final List getAnnotations() {
        return EmptyListValue.INSTANCE;
    }

    @Override // app.core.ElementDescriptor
    public final UiUtils3 getKind() {
        return DescriptorKinds.MAP;
    }

    @Override // app.core.ElementDescriptor
    public final String getSerialName() {
        return className;
    }

    @Override // app.core.ElementDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // app.core.ElementDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // app.core.ElementDescriptor
    public final int getElementIndex(String str) {
        // getClass acts as a null check, so a null name throws NullPointerException before it
        // reaches the delegate.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override // app.core.ElementDescriptor
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override // app.core.ElementDescriptor
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override // app.core.ElementDescriptor
    public final boolean isElementOptional(int i) {
        // Every element counts as required, whatever the delegate answers.
        this.delegate.isElementOptional(i);
        return false;
    }

    public static final String className;
}
