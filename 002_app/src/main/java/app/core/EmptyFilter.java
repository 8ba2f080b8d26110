/*
 * A filter value with no fields, so its equality and hash are fixed.
 */
package app.core;

import java.util.Arrays;

public final class EmptyFilter implements Defaults3 {

    public static final EmptyFilter INSTANCE = new EmptyFilter();

    public EmptyFilter() {}

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EmptyFilter)) return false;
        // The result for another EmptyFilter depends only on five null-to-null comparisons and
        // never on instance state.
        return SharedUtils.equalsNullSafe(null, null) &&
                SharedUtils.equalsNullSafe(null, null) &&
                SharedUtils.equalsNullSafe(null, null) &&
                SharedUtils.equalsNullSafe(null, null) &&
                SharedUtils.equalsNullSafe(null, null);
    }

    @Override public int hashCode() {
        // The array holds only constants, so every instance gets the same hash code.
        return Arrays.hashCode(new Object[]{
                false, false, null, false, false, null, null, null, null});
    }
}
