/*
 * The static block creates two shared comparator instances once, and reversed points each one at
 * the other, so no new comparators are allocated.
 */
package app.core;

import java.util.Comparator;

/**
 * Compares {@link Comparable} values in natural order (kind 0) or in reverse order (any other kind).
 */
public final class ComparableOrdering implements Comparator {
    public static final app.core.ComparableOrdering NATURAL_ORDER;
    public static final app.core.ComparableOrdering REVERSE_ORDER;

    public final byte kind;

    static {
        app.core.ComparableOrdering natural = new app.core.ComparableOrdering((byte) 0);
        NATURAL_ORDER = natural;
        app.core.ComparableOrdering reverse = new app.core.ComparableOrdering((byte) 1);
        REVERSE_ORDER = reverse;
    }

    public ComparableOrdering(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kind 0 calls first.compareTo(second); every other kind swaps the operands. For 1 and 2,
        // the reverse comparator returns 2.compareTo(1), a positive number, which places 2 before
        // 1.
        switch (this.kind) {
            case 0: {
                Comparable first = (Comparable) o1;
                Comparable second = (Comparable) o2;
                // A null operand throws NullPointerException through getClass before compareTo
                // runs.
                first.getClass();
                second.getClass();
                return first.compareTo(second);
            }
            default: {
                Comparable first = (Comparable) o1;
                Comparable second = (Comparable) o2;
                first.getClass();
                second.getClass();
                return second.compareTo(first);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.kind) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
