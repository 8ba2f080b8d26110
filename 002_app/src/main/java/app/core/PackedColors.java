/*
 * Holds an immutable set of 24 colors, each packed into a long, and gives it value semantics.
 * equals compares all 24 pairwise through ColorOps.areEqual, and hashCode folds all 24 in numeric
 * order, so equal instances hash alike.
 */
package app.core;

public final class PackedColors {
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    public final long color17;
    public final long color18;
    public final long color19;
    public final long color1;
    public final long color20;
    public final long color21;
    public final long color22;
    public final long color23;
    public final long color24;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    /**
     * Arguments map in order to color1 through color24, regardless of the order in which the
     * fields are declared; changing the parameter order would silently swap colors at every call
     * site.
     */
    public PackedColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24) {
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
        this.color5 = j5;
        this.color6 = j6;
        this.color7 = j7;
        this.color8 = j8;
        this.color9 = j9;
        this.color10 = j10;
        this.color11 = j11;
        this.color12 = j12;
        this.color13 = j13;
        this.color14 = j14;
        this.color15 = j15;
        this.color16 = j16;
        this.color17 = j17;
        this.color18 = j18;
        this.color19 = j19;
        this.color20 = j20;
        this.color21 = j21;
        this.color22 = j22;
        this.color23 = j23;
        this.color24 = j24;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; null or another type gives false.
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof PackedColors)) {
            PackedColors packedColors = (PackedColors) obj;
            int unused = ColorDefaults.unspecified;
            // The chain stops at the first differing color, so all 24 are compared only for equal
            // instances.
            return ColorOps.areEqual(this.color1, packedColors.color1) && ColorOps.areEqual(this.color2, packedColors.color2) && ColorOps.areEqual(this.color3, packedColors.color3) && ColorOps.areEqual(this.color4, packedColors.color4) && ColorOps.areEqual(this.color5, packedColors.color5) && ColorOps.areEqual(this.color6, packedColors.color6) && ColorOps.areEqual(this.color7, packedColors.color7) && ColorOps.areEqual(this.color8, packedColors.color8) && ColorOps.areEqual(this.color9, packedColors.color9) && ColorOps.areEqual(this.color10, packedColors.color10) && ColorOps.areEqual(this.color11, packedColors.color11) && ColorOps.areEqual(this.color12, packedColors.color12) && ColorOps.areEqual(this.color13, packedColors.color13) && ColorOps.areEqual(this.color14, packedColors.color14) && ColorOps.areEqual(this.color15, packedColors.color15) && ColorOps.areEqual(this.color16, packedColors.color16) && ColorOps.areEqual(this.color17, packedColors.color17) && ColorOps.areEqual(this.color18, packedColors.color18) && ColorOps.areEqual(this.color19, packedColors.color19) && ColorOps.areEqual(this.color20, packedColors.color20) && ColorOps.areEqual(this.color21, packedColors.color21) && ColorOps.areEqual(this.color22, packedColors.color22) && ColorOps.areEqual(this.color23, packedColors.color23) && ColorOps.areEqual(this.color24, packedColors.color24);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unused = ColorDefaults.unspecified;
        // Starts from color1's hash times 31, then each BuilderUtils.hashLong call mixes in the
        // next color with multiplier 31, for color2 through color23. color24's Long.hashCode is
        // added at the end instead of passing through hashLong. Any new color field must be added
        // both to this chain and to equals to keep them consistent.
        return Long.hashCode(this.color24) + BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(BuilderUtils.hashLong(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11), 31, this.color12), 31, this.color13), 31, this.color14), 31, this.color15), 31, this.color16), 31, this.color17), 31, this.color18), 31, this.color19), 31, this.color20), 31, this.color21), 31, this.color22), 31, this.color23);
    }
}
