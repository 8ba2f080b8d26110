/*
 * Iterates ints from first to last inclusive by step, upward for a positive step and downward for
 * a negative one, with nextValue holding the number to hand out next.
 */
package app.core;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean next;
        // Empty when the range runs against the step; e.g. first 5, last 1, step 1 yields nothing
        // and nextValue becomes last.
        if (step > 0 ? first <= last : first >= last) {
            next = true;
        } else {
            next = false;
        }
        hasNextValue = next;
        if (!next) {
            first = last;
        }
        nextValue = first;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        int next = nextValue;
        // Reaching last ends iteration, so last must be first plus a whole number of steps: first
        // 1, last 7, step 3 yields 1, 4, 7, then hasNext is false and another call goes to
        // ErrorThrower.
        if (next == last) {
            if (hasNextValue) {
                hasNextValue = false;
                return next;
            }
            ErrorThrower.throwNoSuchElement();
            return 0;
        }
        nextValue = next + step;
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
