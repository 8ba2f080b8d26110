/*
 * Value object holding a single flag, alwaysMinimize, with equality, hashing and a text form. The
 * alignment values that toString prints come from the shared LayoutKeys.ALIGNMENT constant, not
 * from per-instance fields.
 */
package app.core;

public final class AttachedState extends SizeSpec {
    public final boolean alwaysMinimize;

    public AttachedState(boolean alwaysMinimize) {
        this.alwaysMinimize = alwaysMinimize;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachedState) {
                boolean otherMinimize = ((AttachedState) other).alwaysMinimize;
                if (this.alwaysMinimize == otherMinimize && LayoutKeys.ALIGNMENT.equals(LayoutKeys.ALIGNMENT) && LayoutKeys.ALIGNMENT.equals(LayoutKeys.ALIGNMENT)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The only input to the hash that varies is alwaysMinimize, because the float term is the
        // fixed -1.0f, so two instances with the same flag get the same hash.
        int h1 = HashMath.combineFloat(-1.0f, Boolean.hashCode(this.alwaysMinimize) * 31, 31);
        return Float.hashCode(-1.0f) + h1;
    }

    public final String toString() {
        return "Attached(alwaysMinimize=" + this.alwaysMinimize + ", minimizedAlignment=" + LayoutKeys.ALIGNMENT + ", expandedAlignment=" + LayoutKeys.ALIGNMENT + ")";
    }
}
