/*
 * Walks a trie of arrays with 32 slots each that holds list elements. buffers stores the path of
 * arrays from the root at level 0 to the current leaf at level depth-1, and the leaf slot is the
 * low 5 bits of index, so index 70 reads slot 6. next and previous move the index and refresh only
 * the levels whose slot changed.
 */
package app.core;

public final class PersistentVectorIterator3 extends PersistentIterator {
    public int depth;
    public Object[] buffers;
    public boolean atEnd;

    public PersistentVectorIterator3(Object[] root, int startIndex, int size, int depth) {
        super(startIndex, size);
        this.depth = depth;
        this.buffers = new Object[depth];
        // Starting at size leaves no element under the index, so the path is filled for the last
        // element, and atEnd marks that the index sits one past it.
        boolean startsAtEnd = startIndex == size;
        this.atEnd = startsAtEnd;
        this.buffers[0] = root;
        fillPath(startIndex - (startsAtEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        int leafIndex = index & 31;
        Object leaf = this.buffers[this.depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[leafIndex];
    }

    public final void fillPath(int position, int level) {
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] path = this.buffers;
            Object parent = path[level - 1];
            parent.getClass();
            path[level] = ((Object[]) parent)[FocusAndPlanUtils.extractBits(position, shift)];
            shift -= 5;
            level++;
        }
    }

    public final void alignToLeaf(int bits) {
        int shift = 0;
        // Counts the 5-bit groups from the bottom that equal bits (0 after a forward step, 31
        // after a backward step); each such group is a level that crossed a boundary, so the path
        // is refilled from the first level above them.
        while (FocusAndPlanUtils.extractBits(index, shift) == bits) {
            shift += 5;
        }
        if (shift > 0) {
            int level = (this.depth - 1) - (shift / 5);
            fillPath(index, level + 1);
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            int nextIndex = index + 1;
            index = nextIndex;
            if (nextIndex == size) {
                this.atEnd = true;
            } else {
                alignToLeaf(0);
            }
            return currentElement;
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            index = index - 1;
            // Stepping back from the end needs no refill, because the path already points at the
            // last element.
            if (this.atEnd) {
                this.atEnd = false;
                return currentElement();
            }
            alignToLeaf(31);
            return currentElement();
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }
}
