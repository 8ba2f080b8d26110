/*
 * Immutable left, top, right and bottom inset values that convert to and from
 * android.graphics.Insets. The factory of, and through it max and fromInsets, returns the shared
 * ZERO when all sides are zero. equals compares fields, however, so code must not rely on
 * identity.
 */
package app.core;

import android.graphics.Insets;

public final class InsetsValues {

    public static final InsetsValues ZERO = new InsetsValues(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum per side: (1,5,0,2) and (3,0,0,4) give (3,5,0,4).
     */
    public static InsetsValues max(InsetsValues a, InsetsValues b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /**
     * Returns ZERO for the all-zero case instead of allocating. The constructor stays public, so
     * other zero instances can still exist.
     */
    public static InsetsValues of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new InsetsValues(left, top, right, bottom);
    }

    public static InsetsValues fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return PlatformInsets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        if (this.bottom != insetsValues.bottom || this.left != insetsValues.left || this.right != insetsValues.right || this.top != insetsValues.top) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, folded with the factor 31, so equal values hash
        // alike.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
