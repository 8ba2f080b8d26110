/*
 * Immutable pair of float coordinates with a distance helper and bitwise float equality.
 */
package app.core;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint a, FloatPoint b) {
        return ComposeUtils6.distanceBetweenFloats(a.x, a.y, b.x, b.y);
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing bit patterns makes NaN equal to NaN but makes 0.0 differ from -0.0, which
        // matches hashCode.
        if (other instanceof FloatPoint && Float.floatToIntBits(x) == Float.floatToIntBits(((FloatPoint) other).x) && Float.floatToIntBits(y) == Float.floatToIntBits(((FloatPoint) other).y)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        // Prints the point as (x,y), for example (1.0,2.5).
        return "(" + this.x + "," + this.y + ")";
    }
}
