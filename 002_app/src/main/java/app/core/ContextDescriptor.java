/*
 * Describes a serialized element whose structure comes from an ElementDescriptorImpl but whose
 * name also carries the summary of a PropertyDescriptor. Every element query (count, names,
 * annotations, nested descriptors, optionality, index lookup, kind) delegates to classData, while
 * name, equality and hash also use kClass. It never reports itself inline or nullable and has no
 * annotations of its own.
 */
package app.core;

import java.util.List;

public final class ContextDescriptor implements ElementDescriptor {

    public final PropertyDescriptor kClass;

    public final ElementDescriptorImpl classData;

    public final String descriptorName;

    public ContextDescriptor(ElementDescriptorImpl elementDescriptor, PropertyDescriptor propertyDescriptor) {
        this.classData = elementDescriptor;
        this.kClass = propertyDescriptor;
        // The name is computed once here, for example serialName Item with summary Box gives
        // Item<Box>.
        this.descriptorName = elementDescriptor.serialName + '<' + propertyDescriptor.getSummary() + '>';
    }

    @Override
    public final String getName() {
        return this.descriptorName;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return ImmutableEmptyList.INSTANCE;
    }

    @Override
    public final int indexOf(String str) {
        // The lookup is passed through unchanged, so an unknown name gets whatever classData
        // returns.
        return this.classData.getElementIndex(str);
    }

    @Override
    public final int size() {
        return this.classData.elementsCount;
    }

    @Override
    public final UiUtils3 getKind() {
        return this.classData.kind;
    }

    @Override
    public final String getElementName(int i) {
        // Indexes are not range-checked here, so an index outside 0 to size() - 1 throws
        // ArrayIndexOutOfBoundsException from the array access, as in the other index getters
        // below.
        return this.classData.elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.classData.elementAnnotations[i];
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.classData.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.classData.elementOptionality[i];
    }

    @Override
    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        // Equal only to another ContextDescriptor with an equal classData and kClass; null or any
        // other type gives false.
        return contextDescriptor != null && this.classData.equals(contextDescriptor.classData) && RuntimeChecks.areEqual(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public final int hashCode() {
        // The hash combines kClass with the cached name, which already contains the serial name.
        return (this.kClass.hashCode() * 31) + getName().hashCode();
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.classData + ')';
    }
}
