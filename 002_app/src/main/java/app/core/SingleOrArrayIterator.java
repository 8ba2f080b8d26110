/*
 * Bidirectional iterator over either an array range or a single element, chosen by the
 * constructor. Variant 0 walks the array by index. Variant 1 has size 1 and returns element when
 * stepping over position 0. Bounds come from the PersistentIterator superclass through hasNext and
 * hasPrevious.
 */
package app.core;

public final class SingleOrArrayIterator extends PersistentIterator {
    public final Object element;
    public final byte variant;

    /**
     * The size is fixed at 1, so at index 0 next yields the element and at index 1 previous yields
     * it.
     */
    public SingleOrArrayIterator(int index, Object obj) {
        super(index, 1);
        this.variant = 1;
        this.element = obj;
    }

    /**
     * Iterates objArr between index and size; the array reference is held as given.
     */
    public SingleOrArrayIterator(Object[] objArr, int index, int size) {
        super(index, size);
        this.variant = 0;
        this.element = objArr;
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                // next returns and then advances, and previous moves back and then returns, so
                // next followed by previous gives the same item. For example, with array a, b, c
                // at index 1, next gives b and moves to index 2, and previous then gives b and
                // moves back to index 1.
                if (hasNext()) {
                    Object[] objArr = (Object[]) this.element;
                    int i = this.index;
                    this.index = i + 1;
                    return objArr[i];
                }
                // Past either end, ErrorThrower.throwNoSuchElement is called instead of reading
                // the array.
                ErrorThrower.throwNoSuchElement();
                return null;
            default:
                if (hasNext()) {
                    this.index++;
                    return this.element;
                }
                ErrorThrower.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        switch (this.variant) {
            case 0:
                if (hasPrevious()) {
                    Object[] objArr = (Object[]) this.element;
                    int i = this.index - 1;
                    this.index = i;
                    return objArr[i];
                }
                ErrorThrower.throwNoSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.element;
                }
                ErrorThrower.throwNoSuchElement();
                return null;
        }
    }
}
