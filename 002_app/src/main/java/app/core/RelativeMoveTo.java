/*
 * Path segment for a relative move by dx and dy, with equality and hashing based on both offsets.
 */
package app.core;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo o = (RelativeMoveTo) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f. This keeps equals
        // consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.dx, o.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, o.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
