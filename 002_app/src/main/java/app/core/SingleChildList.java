/*
 * Describes a collection-like element whose indices all share one element descriptor. Subclasses
 * supply getName, which feeds the index checks, toString, equals and hashCode.
 */
package app.core;

import java.util.List;

/**
 * A descriptor with a single element descriptor; element names are their numeric indices.
 */
public abstract class SingleChildList implements ElementDescriptor {

    /**
     * Returned for every index that passes the check.
     */
    public final ElementDescriptor delegate;

    public SingleChildList(ElementDescriptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int size() {
        // Reports one element, even though indexOf returns any non-negative parsed index.
        return 1;
    }

    // -3 when the name is not a non-negative index
    @Override
    public final int indexOf(String name) {
        name.getClass();
        // Example: "4" gives 4, while "-2" and "x" both give -3.
        Integer index = StringParsing.toIntOrNull(name);
        if (index != null) {
            if (index.intValue() < 0) {
                index = null;
            }
            if (index != null) {
                return index;
            }
        }
        return -3;
    }

    @Override
    public final String getElementName(int index) {
        // Each index-based method first validates the index with MathUtils.checkIndex, passing
        // getName().
        MathUtils.checkIndex(index, getName());

        CharSequence __ = String.valueOf(index);
        return __.toString();
    }

    @Override
    public final List getElementAnnotations(int index) {

        MathUtils.checkIndex(index, getName());

        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int index) {

        MathUtils.checkIndex(index, getName());

        return delegate;
    }

    @Override
    public final boolean isElementOptional(int index) {

        MathUtils.checkIndex(index, getName());
        return false;
    }

    @Override
    public final UiUtils3 getKind() {
        SerialKind instance = SerialKind.INSTANCE;
        return instance;
    }

    @Override
    public final String toString() {
        String name = this.getName();

        return name + "(" + delegate + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the same delegate and the same getName(), so any two SingleChildList
        // subclasses with equal values match.
        if (this == other) return true;
        if (!(other instanceof SingleChildList)) return false;
        SingleChildList otherList = (SingleChildList) other;
        ElementDescriptor delegate = otherList.delegate;
        if (!ObjectUtils.areEqual(this.delegate, delegate)) return false;
        if (!ObjectUtils.areEqual(getName(), otherList.getName())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name hash h and delegate hash d give h + 31 * d.
        return getName().hashCode() + (delegate.hashCode() * 31);
    }
}
