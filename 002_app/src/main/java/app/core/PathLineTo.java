/*
 * Immutable path segment for a line to (targetX, targetY), passing 3 to the PathSegment
 * constructor. Equality uses Float.compare, so NaN coordinates match each other while 0.0f and
 * -0.0f do not.
 */
package app.core;

public final class PathLineTo extends PathSegment {
    public final float targetX;
    public final float targetY;

    public PathLineTo(float f, float f2) {
        super(3);
        this.targetX = f;
        this.targetY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathLineTo)) {
            return false;
        }
        PathLineTo pathLineTo = (PathLineTo) obj;
        return Float.compare(this.targetX, pathLineTo.targetX) == 0 && Float.compare(this.targetY, pathLineTo.targetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because Float.hashCode follows the same bit-level equality; the
        // result is hash(x) * 31 + hash(y).
        return Float.hashCode(this.targetY) + Float.hashCode(this.targetX) * 31;
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.targetX + ", y=" + this.targetY + ')';
    }
}
