/*
 * Maps an Activity to a Rect; the shared defaultProvider constant holds
 * AndroidVersionSelector.INSTANCE.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowRectProvider
{
    AndroidVersionSelector defaultProvider = AndroidVersionSelector.INSTANCE;

    Rect getWindowRect(final Activity activity);
}
