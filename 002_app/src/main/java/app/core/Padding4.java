/*
 * Immutable set of four edge sizes. Edges are compared one by one with Dp.isEqualFloat, and the
 * hash is built from the same four floats.
 */
package app.core;

public final class Padding4 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Padding4(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Padding4)) {
            return false;
        }
        Padding4 er = (Padding4) obj;
        if (!Dp.isEqualFloat(left, er.left) || !Dp.isEqualFloat(top, er.top) || !Dp.isEqualFloat(right, er.right) || !Dp.isEqualFloat(bottom, er.bottom)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds left, top and right through mixFloatHash with multiplier 31, then adds bottom's
        // hash.
        return Float.hashCode(bottom) + StringUtils2.mixFloatHash(right, StringUtils2.mixFloatHash(top, Float.hashCode(left) * 31, 31), 31);
    }
}
