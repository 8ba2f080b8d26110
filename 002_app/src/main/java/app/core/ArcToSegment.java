/*
 * An immutable arc command for a path: the two ellipse radii, a rotation angle, the large-arc and
 * sweep-direction flags, and the arc's start point. The constructor hands 3 to PathCommand, and
 * all seven fields then feed value equality, hashing and the readable form. Equality and hashing
 * treat floats bit-wise, so the two stay consistent with each other.
 */
package app.core;

/**
 * Arc path segment.
 */
public final class ArcToSegment extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final String toString() {
        // The builder is seeded with the first two radii, and the remaining fields are appended in
        // declaration order.
        return StringUtils2.newBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=")
                .append(this.arcStartX).append(", arcStartY=").append(this.arcStartY).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31. Each step takes the
        // running hash, scales it, and adds the next field's hash, with booleans mixed through
        // HashCombiner. Equal segments therefore get equal hashes.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int vertical = StringUtils2.mix(this.verticalEllipseRadius, hash, 31);
        int flags = HashCombiner.combine(HashCombiner.combine(StringUtils2.mix(this.theta, vertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int startX = StringUtils2.mix(this.arcStartX, flags, 31);
        return Float.hashCode(this.arcStartY) + startX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arc = (ArcToSegment) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.hashCode, so equal objects always hash alike.
        if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
        }
        // The flags are compared directly. Arcs that differ only in large-arc or sweep direction
        // are unequal.
        if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, arc.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, arc.arcStartY) == 0;
    }
}
