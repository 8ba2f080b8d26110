package app.core;

import android.view.WindowManager;

/**
 * Configures the {@link WindowManager.LayoutParams#layoutInDisplayCutoutMode} for a Window or Dialog
 */
public abstract class DisplayCutoutHelper
{
    /**
     * Enables {@link WindowManager.LayoutParams#LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES}
     *
     * @param p LayoutParams to modify
     */
    public static void enableShortEdgesCutout(WindowManager.LayoutParams p)
    {
        // The literal 1 is the value of LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; it takes effect
        // only once these params are applied to a window.
        p.layoutInDisplayCutoutMode = 1;
    }


    /**
     * Enables {@link WindowManager.LayoutParams#LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS}
     *
     * @param p LayoutParams to modify
     */
    public static void enableAlwaysCutout(WindowManager.LayoutParams p)
    {
        // The literal 3 is the value of LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        p.layoutInDisplayCutoutMode = 3;
    }
}
