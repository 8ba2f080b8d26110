/*
 * Immutable one-element FixedSet: size is 1, contains, hashCode and toString all defer to the held
 * element, and iteration yields it once through SingletonIterator.
 */
package app.core;

import java.util.Iterator;

public final class SingleElementSet extends FixedSet {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        this.element = obj;
    }

    /**
     * Writes the element into slot 0 and returns 1; the array must have at least one slot.
     */
    @Override
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    /**
     * With a non-null element the single-pass check falls through and fromArray builds a one-item
     * list.
     */
    @Override
    public final FixedList asList() {
        Object[] elements = {this.element};
        for (int i = 0; i < 1; i++) {
            ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
            // a null element is reported and no list is built
            if (elements[i] == null) {
                NullChecks.reportNull(BuilderUtils.concatNumber(i, "at index "));
                return null;
            }
        }
        return FixedList.fromArray(1, elements);
    }

    /**
     * Equal to the element's hash, which matches the set rule of summing element hashes.
     */
    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat3("[", this.element.toString(), "]");
    }
}
