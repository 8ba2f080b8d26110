/*
 * Immutable path segment for a relative curve, holding six float offsets that toString labels dx1,
 * dy1, dx2, dy2, dx3 and dy3. Equality and hashing go field by field.
 */
package app.core;

public final class RelativeCurveTo extends PathSegment {
    /**
     * Fields c to h hold those offsets in order, x then y for each of the three points.
     */
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public RelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.c = f;
        this.d = f2;
        this.e = f3;
        this.f = f4;
        this.g = f5;
        this.h = f6;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RelativeCurveTo)) {
                return false;
            }
            RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
            // Float.compare is used, so a NaN field still matches itself and 0.0f differs from
            // -0.0f, which agrees with the Float.hashCode-based hash.
            if (Float.compare(this.c, relativeCurveTo.c) != 0 || Float.compare(this.d, relativeCurveTo.d) != 0 || Float.compare(this.e, relativeCurveTo.e) != 0 || Float.compare(this.f, relativeCurveTo.f) != 0 || Float.compare(this.g, relativeCurveTo.g) != 0 || Float.compare(this.h, relativeCurveTo.h) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with c's hash times 31, folds d, e, f and g through hashFloat with multiplier 31
        // in that order, then adds h's hash, so the order of the fields matters.
        return Float.hashCode(this.h) + FormatUtils.hashFloat(this.g, FormatUtils.hashFloat(this.f, FormatUtils.hashFloat(this.e, FormatUtils.hashFloat(this.d, Float.hashCode(this.c) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // The fields are printed in the same order c to h under the labels dx1 to dy3.
        float f = this.c;
        float f2 = this.d;
        float f3 = this.e;
        float f4 = this.f;
        float f5 = this.g;
        float f6 = this.h;
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(f);
        sb.append(", dy1=");
        sb.append(f2);
        sb.append(", dx2=");
        sb.append(f3);
        sb.append(", dy2=");
        sb.append(f4);
        sb.append(", dx3=");
        sb.append(f5);
        sb.append(", dy3=");
        sb.append(f6);
        sb.append(")");
        return sb.toString();
    }
}
