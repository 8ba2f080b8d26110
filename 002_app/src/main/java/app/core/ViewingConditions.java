/*
 * Computes, once at class load, a DEFAULT set of colour-appearance parameters from a fixed white
 * point and luminance; otherwise it only stores ten floats passed to the constructor. The static
 * block multiplies the white point by an LMS matrix, derives a discount clamped to [0, 1],
 * per-channel white gains, a luminance factor, a background factor and a compressed white
 * response, then passes them to the constructor by position. All fields are final and never
 * recomputed.
 */
package app.core;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticWhite;
    public final float backgroundInduction;
    public final float surroundInduction;
    public final float discounting;
    public final float surroundFactor;
    public final float[] whiteRgb;
    public final float nFactor;
    public final float nbb;
    public final float aw;

    static {
        float[] whitePoint = ComposeUtils5.whitePointD65;

        double adaptingLuminanceCd = 63.66197723675813;
        float adaptingLuminance = (float) (ComposeUtils5.cieEpsilonCubed() * adaptingLuminanceCd / 100.0);

        float[][] lmsMatrix = ComposeUtils5.lmsMatrix;

        // Each response is the dot product of the white point with one matrix row: row 0 for L,
        // row 1 for M, row 2 for S.
        float lResponse = whitePoint[0] * lmsMatrix[0][0] + whitePoint[1] * lmsMatrix[0][1] + whitePoint[2] * lmsMatrix[0][2];
        float mResponse = whitePoint[0] * lmsMatrix[1][0] + whitePoint[1] * lmsMatrix[1][1] + whitePoint[2] * lmsMatrix[1][2];
        float sResponse = whitePoint[0] * lmsMatrix[2][0] + whitePoint[1] * lmsMatrix[2][1] + whitePoint[2] * lmsMatrix[2][2];

        float luminanceExp = (-adaptingLuminance - 42.0F) / 92.0F;
        float discounting = 1.0F * (1.0F - 0.2777778F * (float) Math.exp(luminanceExp));
        // Clamps to [0, 1]; e.g. a raw 1.05 becomes 1.0 and -0.1 becomes 0.
        discounting = discounting > 1.0 ? 1.0F : discounting < 0.0 ? 0.0F : discounting;

        // Blends the full gain 100/response with a gain of 1 by the discount: at 1 the gain is
        // 100/lResponse, at 0 it is exactly 1.
        float whiteRgbR = discounting * (100.0F / lResponse) + 1.0F - discounting;
        float whiteRgbG = discounting * (100.0F / mResponse) + 1.0F - discounting;
        float whiteRgbB = discounting * (100.0F / sResponse) + 1.0F - discounting;
        float[] whiteRgb = new float[]{whiteRgbR, whiteRgbG, whiteRgbB};

        // k4 falls towards 0 as adaptingLuminance grows, moving nFactor from the k4 term to the
        // cube-root term; at luminance 0, k is 1, so nFactor is 0.
        float kFactor = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = kFactor * kFactor * kFactor * kFactor;
        float nFactor = 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;

        float adaptingLuminanceDenom = ComposeUtils5.cieEpsilonCubed() / whitePoint[1];
        float nbb = (float) Math.sqrt(adaptingLuminanceDenom) + 1.48F;
        float backgroundInduction = 0.725F / (float) Math.pow(adaptingLuminanceDenom, 0.2);

        // Each channel is raised to 0.42, then squashed by 400x/(x+27.13), which maps 0 to 0 and
        // 27.13 to 200 and stays below 400.
        float[] rgbInScaled = new float[]{
                (float) Math.pow(whiteRgb[0] * nFactor * lResponse / 100.0, 0.42),
                (float) Math.pow(whiteRgb[1] * nFactor * mResponse / 100.0, 0.42),
                (float) Math.pow(whiteRgb[2] * nFactor * sResponse / 100.0, 0.42)
        };
        float[] rgbAScaled = new float[]{
                400.0F * rgbInScaled[0] / (rgbInScaled[0] + 27.13F),
                400.0F * rgbInScaled[1] / (rgbInScaled[1] + 27.13F),
                400.0F * rgbInScaled[2] / (rgbInScaled[2] + 27.13F)
        };

        // Weights the compressed channels 2 : 1 : 0.05 and scales the sum by backgroundInduction.
        float aw = (2.0F * rgbAScaled[0] + rgbAScaled[1] + (0.05F * rgbAScaled[2])) * backgroundInduction;

        // Arguments bind by position, not by local name: adaptingLuminanceDenom fills
        // adaptingLuminance, aw fills achromaticWhite, backgroundInduction fills both induction
        // fields, pow(nFactor, 0.25) fills nbb and nbb fills aw.
        DEFAULT = new ViewingConditions(
                adaptingLuminanceDenom,
                aw,
                backgroundInduction,
                backgroundInduction,
                0.69F,
                1.0F,
                whiteRgb,
                nFactor,
                (float) Math.pow(nFactor, 0.25),
                nbb
        );
    }

    /**
     * Stores the arguments as given, without checks; whiteRgb keeps the caller's array, so later
     * writes to it show through this object.
     */
    public ViewingConditions(float adaptingLuminance, float achromaticWhite, float backgroundInduction,
                             float surroundInduction, float discounting, float surroundFactor, float[] whiteRgb,
                             float nFactor, float nbb, float aw) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.surroundInduction = surroundInduction;
        this.discounting = discounting;
        this.surroundFactor = surroundFactor;
        this.whiteRgb = whiteRgb;
        this.nFactor = nFactor;
        this.nbb = nbb;
        this.aw = aw;
    }
}
