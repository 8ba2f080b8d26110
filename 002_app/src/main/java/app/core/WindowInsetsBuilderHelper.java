/*
 * Creates a WindowInsets.Builder seeded with the values of an existing WindowInsets.
 */
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
