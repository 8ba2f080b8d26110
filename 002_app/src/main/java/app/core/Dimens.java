/*
 * Holds shared constant values for other classes. The long values are not raw numbers: they are
 * built with TextUnits packing helpers.
 */
package app.core;

public abstract class Dimens
{
    public static final long DEFAULT_ALPHA_SCALE;
    public static final TextWeight DEFAULT_FONT_WEIGHT;
    public static final AlignmentKey DEFAULT_TINT;
    public static final long DEFAULT_TEXT_OFFSET;
    public static final float ICON_SIZE;
    public static final byte LINE_WIDTH;
    public static final float LARGE_SIZE;
    public static final float SMALL_SIZE;
    public static final long SPACING_TEXT;
    public static final float STROKE_WIDTH;
    public static final float TEXT_SIZE;
    
    static {
        DEFAULT_TINT = LayoutKeys.DEFAULT_KEY;
        LINE_WIDTH = 5;
        TEXT_SIZE = 12.0f;
        ICON_SIZE = 8.0f;
        LARGE_SIZE = 24.0f;
        STROKE_WIDTH = 1.0f;
        SMALL_SIZE = 8.0f;
        // SPACING_TEXT and DEFAULT_TEXT_OFFSET come from packIntBits with 14 and 20.
        // DEFAULT_ALPHA_SCALE comes from packFloatBits with 0.1f.
        SPACING_TEXT = TextUnits.packIntBits(14);
        DEFAULT_FONT_WEIGHT = TextWeight.DEFAULT;
        DEFAULT_TEXT_OFFSET = TextUnits.packIntBits(20);
        DEFAULT_ALPHA_SCALE = TextUnits.packFloatBits(0.1f, 4294967296L);
    }
}
