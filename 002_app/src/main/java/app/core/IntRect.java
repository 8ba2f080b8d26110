/*
 * Immutable integer rectangle given by its four edges, with width, height, center, size and
 * top-left derived from them. The last three are packed into one long, with the horizontal part in
 * the upper 32 bits and the vertical part in the lower 32. The lower part is masked so a negative
 * vertical value does not spill into the upper half. No ordering of edges is enforced, so a right
 * smaller than left gives a negative width.
 */
package app.core;

public final class IntRect {
    /**
     * All-zero rectangle shared as a constant.
     */
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each set bit of mask (1, 2, 4, 8) takes left, top, right or bottom from rect in place of
     * the passed value.
     */
    public static IntRect copy$default(IntRect rect, int left, int top, int right, int bottom, int mask) {
        if ((mask & 1) != 0) {
            left = rect.left;
        }
        if ((mask & 2) != 0) {
            top = rect.top;
        }
        if ((mask & 4) != 0) {
            right = rect.right;
        }
        if ((mask & 8) != 0) {
            bottom = rect.bottom;
        }
        rect.getClass();
        return new IntRect(left, top, right, bottom);
    }

    /**
     * Example: left 10, top 4, right 30, bottom 8 gives x = 10 + 20/2 = 20 and y = 4 + 4/2 = 6,
     * packed as (20 << 32) | 6. Odd sizes round toward zero in the division.
     */
    public final long getCenter() {
        return (((long) ((getHeight() / 2) + this.top)) & 4294967295L) | (((long) ((getWidth() / 2) + this.left)) << 32);
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final long getSize() {
        return (((long) getHeight()) & 4294967295L) | (((long) getWidth()) << 32);
    }

    public final long getTopLeft() {
        return (((long) this.top) & 4294967295L) | (((long) this.left) << 32);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) other;
        if (this.left != intRect.left) {
            return false;
        }
        if (this.top != intRect.top) {
            return false;
        }
        if (this.right != intRect.right) {
            return false;
        }
        if (this.bottom != intRect.bottom) {
            return false;
        }
        return true;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int hashCode() {
        // Combines left, top, right and bottom in that order through StringUtils2.hashStep with
        // 31, the same fields equals compares.
        return Integer.hashCode(this.bottom) + StringUtils2.hashStep(this.right, StringUtils2.hashStep(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRect.fromLTRB(");
        sb.append(this.left);
        sb.append(", ");
        sb.append(this.top);
        sb.append(", ");
        sb.append(this.right);
        sb.append(", ");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
