/*
 * Color arithmetic on packed ARGB ints: compositing one color over another, replacing the alpha
 * byte, and converting CIE XYZ to an sRGB color. blendColors works out the combined alpha first
 * and passes it to blendChannel once each for red, green and blue.
 */
package app.core;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal localCache = new ThreadLocal<>();
    /**
     * Weighs the foreground channel by its alpha and the background channel by its alpha times the
     * leftover (255 - foregroundAlpha), then divides by the combined alpha. A combined alpha of 0
     * returns 0 so there is no division by zero. Example: fg 255 with alpha 255 gives (0 +
     * 255*255*255) / (255*255) = 255.
     */
    public static int blendChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
        return alpha == 0 ? 0 : ((255 - foregroundAlpha) * (background * backgroundAlpha) + foreground * 255 * foregroundAlpha) / (alpha * 255);
    }
    public static int blendColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Source-over alpha is 255 minus the product of both transparencies, scaled back to
        // 0..255. Example: two colors at alpha 128 give 255 - 127*127/255 = 255 - 63 = 192.
        int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
        return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
                blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
                blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }
    public static int setAlphaComponent(int color, int alpha) {
        // An out-of-range alpha is reported instead of thrown, and the method then returns 0,
        // which is transparent black.
        if (alpha >= 0 && alpha <= 255) {
            // Clears the top byte and ORs in the new alpha. Example: 0x80FF0000 with alpha 255
            // gives 0xFFFF0000.
            return color & 0xffffff | alpha << 24;
        }
        IllegalStateReporter.report("alpha must be between 0 and 255.");
        return 0;
    }
    // Converts CIE XYZ (scaled 0..100) to linear sRGB, applies the sRGB gamma curve and clamps to 0..255.
    public static int xyzToColor(double x, double y, double z) {
        double linearRed = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double linearGreen = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double linearBlue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // This is the sRGB transfer curve: linear (×12.92) at or below 0.0031308, and above it a
        // 1/2.4 power (0.41666…) scaled by 1.055 and offset by 0.055.
        double r = linearRed > 0.0031308 ? Math.pow(linearRed, 0.4166666666666667) * 1.055 - 0.055 : linearRed * 12.92;
        double g = linearGreen > 0.0031308 ? Math.pow(linearGreen, 0.4166666666666667) * 1.055 - 0.055 : linearGreen * 12.92;
        double b = linearBlue > 0.0031308 ? Math.pow(linearBlue, 0.4166666666666667) * 1.055 - 0.055 : linearBlue * 12.92;
        int red = (int) Math.round(r * 255.0);
        int clampedRed = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(g * 255.0);
        int clampedGreen = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(b * 255.0);
        // Blue is clamped inline, like red and green above. XYZ values outside the sRGB gamut can
        // produce channels below 0 or above 255 before clamping.
        return Color.rgb(clampedRed, clampedGreen, blue >= 0 ? Math.min(blue, 255) : 0);
    }
}
