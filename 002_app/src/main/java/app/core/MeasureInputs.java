package app.core;

import app.core.ms4;

public final class MeasureInputs {

    public static final CancelClickListener SAVER = new CancelClickListener((byte) 13);

    /**
     * densityValue and fontScale are taken from density once, here. They are not re-read if
     * density changes later.
     */
    public MeasureInputs(ms4 density, TextDirection2 layoutDirection, FontFamilyResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        this.densityValue = density.getDensity();
        this.fontScale = density.j0();
    }

    /** Density representation of the UI. */
    public final ms4 density;

    /** Density value. */
    public final float densityValue;

    /** Font scale factor. */
    public final float fontScale;

    /** Layout direction. */
    public final TextDirection2 layoutDirection;

    /** Font family resolver. */
    public final FontFamilyResolver fontFamilyResolver;

    /** Constraints used for the calculations. */
    public final long constraints;

    @Override
    public final String toString() {
        // constraints is printed through Constraints2.describe rather than as the raw long.
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + Constraints2.describe(this.constraints) + ")";
    }
}
