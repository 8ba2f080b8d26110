/*
 * Immutable description of a display hinge: its bounds plus flat, vertical, separating and
 * occluding flags, with value equality over all five fields.
 */
package app.core;

public final class HingeInfo {
    public final BoundsRect bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(BoundsRect boundsRect, boolean z, boolean z2, boolean z3, boolean z4) {
        this.bounds = boundsRect;
        this.isFlat = z;
        this.isVertical = z2;
        this.isSeparating = z3;
        this.isOccluding = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HingeInfo) {
                HingeInfo hingeInfo = (HingeInfo) obj;
                // Equal only when the bounds are equal by equals and all four flags match.
                return this.bounds.equals(hingeInfo.bounds) && this.isFlat == hingeInfo.isFlat && this.isVertical == hingeInfo.isVertical && this.isSeparating == hingeInfo.isSeparating && this.isOccluding == hingeInfo.isOccluding;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the bounds hash times 31, then folds isFlat, isVertical and isSeparating in
        // that order through HashCombiner with 31. Finally it adds the Boolean hash of
        // isOccluding, so the field order affects the result.
        return Boolean.hashCode(this.isOccluding) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.bounds.hashCode() * 31, 31, this.isFlat), 31, this.isVertical), 31, this.isSeparating);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HingeInfo(bounds=");
        sb.append(this.bounds);
        sb.append(", isFlat=");
        sb.append(this.isFlat);
        sb.append(", isVertical=");
        // appendBooleans is given isVertical, the isSeparating label and value, and the
        // isOccluding label. The isOccluding value is appended after it.
        BuilderUtils.appendBooleans(sb, this.isVertical, ", isSeparating=", this.isSeparating, ", isOccluding=");
        sb.append(this.isOccluding);
        sb.append(")");
        return sb.toString();
    }
}
