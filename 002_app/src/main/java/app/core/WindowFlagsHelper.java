/*
 * Passes the window's layout attributes to enableAlwaysCutout, after throwing if the window is
 * null.
 */
package app.core;

import android.view.Window;

public class WindowFlagsHelper extends WindowInsetsStyler {
    @Override
    public void applyWindowAttributes(Window window) {
        window.getClass();
        DisplayCutoutHelper.enableAlwaysCutout(window.getAttributes());
    }
}
