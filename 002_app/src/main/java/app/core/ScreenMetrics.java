package app.core;

import java.util.Set;

/**
 * The window's size classes (the R8 copy of Compose's window size class, which Compose 1.7.0 does
 * not serve): 0 compact, 1 medium, 2 expanded, for the width (breakpoints 600 and 840 dp) and the
 * height (480 and 900 dp). The QR-code assignment screen's layout state (LayoutConfig) keeps it.
 */
public final class ScreenMetrics {
    public static final Set WIDTH_SIZE_CLASSES = Set.of(0, 1, 2);
    public static final Set HEIGHT_SIZE_CLASSES = Set.of(0, 1, 2);

    public final int widthSizeClass;
    public final int heightSizeClass;

    public ScreenMetrics(int widthSizeClass, int heightSizeClass) {
        this.widthSizeClass = widthSizeClass;
        this.heightSizeClass = heightSizeClass;
    }

    /** The size classes of a window of the given size in dp: the largest class whose breakpoint it reaches. */
    public static ScreenMetrics fromDpSize(float widthDp, float heightDp) {
        int widthSizeClass = widthDp >= widthForSize(2) ? 2 : widthDp >= widthForSize(1) ? 1 : 0;
        int heightSizeClass = heightDp >= heightBreakpoint(2) ? 2 : heightDp >= heightBreakpoint(1) ? 1 : 0;
        return new ScreenMetrics(widthSizeClass, heightSizeClass);
    }

    /**
     * Size 2 maps to 840, size 1 to 600, and anything else to 0 (the body of SettingsToggles.widthForSize,
     * an R8-merged class that is not built).
     */
    public static float widthForSize(int size) {
        if (size == 2) {
            return 840.0f;
        }
        return size == 1 ? 600.0f : 0.0f;
    }

    /** Size 2 maps to 900, size 1 to 480, and anything else to 0. */
    public static float heightBreakpoint(int size) {
        if (size == 2) {
            return 900.0f;
        }
        return size == 1 ? 480.0f : 0.0f;
    }
}
