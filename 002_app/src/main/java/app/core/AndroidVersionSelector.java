/*
 * Chooses the WindowRectProvider implementation that fits the running platform level.
 */
package app.core;

import android.os.Build;

public final class AndroidVersionSelector {
    public static final AndroidVersionSelector INSTANCE = new AndroidVersionSelector();
    public static final String TAG = WindowRectProvider.class.getSimpleName();

    /**
     * The checks run from the highest level down, so the first match wins. For example, SDK_INT 29
     * fails the 30 test and returns TypeRelations.Kind4, while 27 or lower returns
     * AccountRepository.LEGACY.
     */
    public static WindowRectProvider selectPlatform() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            return WindowRectApi30.INSTANCE;
        }
        if (i >= 29) {
            return TypeRelations.Kind4;
        }
        if (i >= 28) {
            return DisplayHelper.INSTANCE;
        }
        return AccountRepository.LEGACY;
    }
}
