/*
 * Padding, height and color defaults for a themed component. The static block builds two padding
 * sets and the minimum height, failing through Requirements when a checked padding is negative.
 * The color helpers read the current theme's color scheme from the composer. They cache one
 * ColorSet per scheme in two fields, so later calls return the same object while the cache field
 * holds it.
 */
package app.core;

import androidx.compose.runtime.Composer;

public abstract class PaddingDefaults {
    public static final Typography COMPACT_PADDING;
    public static final Typography DEFAULT_PADDING;
    public static final float MIN_HEIGHT;

    static {
        float start = PermissionRequestor.startPadding;
        float end = PermissionRequestor.endPadding;
        // Horizontal values come from PermissionRequestor; both vertical values are fixed at 8.
        DEFAULT_PADDING = new Typography(start, 8.0F, end, 8.0F);
        // The negated comparison also fails for NaN; only the end value is checked here.
        if (!(end >= 0.0F)) {
            Requirements.fail("Padding must be non-negative");
        }
        COMPACT_PADDING = new Typography(12.0F, 8.0F, 12.0F, 8.0F);
        if (!(8.0F >= 0.0F) || !(8.0F >= 0.0F)) {
            Requirements.fail("Padding must be non-negative");
        }
        MIN_HEIGHT = 58.0F;
    }

    public static ColorSet defaultPadding(Composer composer) {
        // Returns the scheme's cached content colors, not padding.
        return contentColorsOf(((ThemeValues) composer.consume(ThemedContentHelper.sharedProvider)).colorScheme);
    }

    public static ColorSet colorsWithAlpha(long primary, long secondary, long tertiary, long background, Composer composer) {
        // Starts from the cached content colors and passes all four given longs to copy.
        return contentColorsOf(((ThemeValues) composer.consume(ThemedContentHelper.sharedProvider)).colorScheme).copy(primary, secondary, tertiary, background);
    }

    // Builds the colors once and caches them on the color scheme
    public static ColorSet contentColorsOf(ColorSchemeImpl scheme) {
        ColorSet colors = scheme.cachedContentColors;
        if (colors != null) {
            return colors;
        }
        ColorSet created = new ColorSet(ThemeFactory.colorOf(scheme, BorderModifiers.primaryColorToken), ThemeFactory.colorOf(scheme, BorderModifiers.onPrimaryColorToken), Color3.withAlpha(BorderModifiers.disabledAlpha, ThemeFactory.colorOf(scheme, BorderModifiers.onSurfaceColorToken)), Color3.withAlpha(BorderModifiers.mediumAlpha, ThemeFactory.colorOf(scheme, BorderModifiers.onSurfaceVariantColorToken)));
        scheme.cachedContentColors = created;
        return created;
    }

    public static ColorSet surfaceColorsOf(ColorSchemeImpl scheme) {
        ColorSet colors = scheme.cachedSurfaceColors;
        if (colors != null) {
            return colors;
        }
        // The first and third slots are transparent. The second uses the primary token, and the
        // fourth uses the disabled token at the disabled alpha.
        ColorSet created = new ColorSet(Color3.TRANSPARENT, ThemeFactory.colorOf(scheme, ColorToken.Primary), Color3.TRANSPARENT, Color3.withAlpha(ByteArrays.disabledContentAlpha, ThemeFactory.colorOf(scheme, ByteArrays.disabledContentToken)));
        scheme.cachedSurfaceColors = created;
        return created;
    }

    public static BorderStrokeSpec rippleAlpha(int i, Composer composer, boolean enabled) {
        ColorToken colorToken = UiHelpers3.colorOutlineVariant;
        // Bit 0 of i forces full color: i = 1 with enabled false still uses the full color, while
        // i = 0 follows enabled.
        boolean useFullColor = (i & 1) != 0 ? true : enabled;
        float width = OutlineTokens.thickness;
        long color;
        if (useFullColor) {
            composer.startReplaceGroup(-112362814);
            color = ThemeFactory.currentColorOf(colorToken, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-112275208);
            // Otherwise the same outline-variant color is used at alpha 0.1.
            color = Color3.withAlpha(0.1F, ThemeFactory.currentColorOf(colorToken, composer));
            composer.endReplaceGroup();
        }
        return new BorderStrokeSpec(width, new BorderBrush(color));
    }

    public static ColorSet disabledColors(long tertiary, Composer composer) {
        long j = Color3.ZERO_COMPONENTS;
        // Only the second slot takes the given value; the others get Color3.ZERO_COMPONENTS.
        return surfaceColorsOf(((ThemeValues) composer.consume(ThemedContentHelper.sharedProvider)).colorScheme).copy(j, tertiary, j, j);
    }
}
