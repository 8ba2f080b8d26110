/*
 * Immutable left, top, right and bottom int values with field-wise equality, hashing and a
 * readable toString.
 */
package app.core;

public final class InsetsValues2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues2(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues2)) {
            return false;
        }
        final InsetsValues2 insetsValues = (InsetsValues2)o;
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: left=1, top=2, right=3, bottom=4 gives ((31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Prints, for example, InsetsValues(left=1, top=2, right=3, bottom=4).
        final StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
