/*
 * Arithmetic progression of ints from first by a non-zero step. The constructor replaces the
 * requested end with the last value the steps actually reach, so equality and hashing compare the
 * values produced rather than the bounds as given. Every empty progression equals every other one
 * and hashes to -1. Iteration is delegated to IntProgressionIterator, which receives first, last
 * and step.
 */
package app.core;

import java.util.Iterator;

public class IntProgression implements Iterable, kotlin.jvm.internal.markers.KMappedMarker
{
    public final int first;
    public final int last;
    public final int step;
    
    public IntProgression(final int first, final int n, final int step) {
        super();
        if (step == 0) {
            ErrorThrower2.throwIllegalArgument("Step must be non-zero.");
            throw null;
        }
        // Integer.MIN_VALUE is rejected because toString negates the step for descending
        // progressions, and -Integer.MIN_VALUE overflows.
        if (step == Integer.MIN_VALUE) {
            ErrorThrower2.throwIllegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.first = first;
        // Example: first=1, end=10, step=4 yields 1, 5, 9, so last is 9 rather than 10.
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, n, step);
        this.step = step;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof IntProgression) {
            // Emptiness is checked first, so 5..1 step 1 and 9..0 step 2 compare equal even though
            // their fields differ.
            if (this.isEmpty() && ((IntProgression)o).isEmpty()) {
                return true;
            }
            final IntProgression intProgression = (IntProgression)o;
            if (this.first == intProgression.first && this.last == intProgression.last && this.step == intProgression.step) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        return (this.first * 31 + this.last) * 31 + this.step;
    }
    
    public boolean isEmpty() {
        final int last = this.last;
        final int step = this.step;
        final int first = this.first;
        if (step > 0) {
            // An ascending progression is empty when first > last; a descending one is empty when
            // first < last.
            return first > last;
        }
        return first < last;
    }
    
    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
    
    @Override
    public String toString() {
        final int last = this.last;
        final int step = this.step;
        StringBuilder s;
        final int first = this.first;
        if (step > 0) {
            s = new StringBuilder();
            s.append(first);
            s.append("..");
            s.append(last);
            s.append(" step ");
            s.append(step);
        }
        else {
            s = new StringBuilder();
            s.append(first);
            s.append(" downTo ");
            s.append(last);
            s.append(" step ");
            // A descending progression prints with a positive step: first=10, last=1, step=-3
            // gives "10 downTo 1 step 3".
            s.append(-step);
        }
        return s.toString();
    }
}
