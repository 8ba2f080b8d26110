/*
 * Magnifier position key, plus a check that the device runs Android P (API 28) or newer.
 */
package app.core;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final FeatureKey magnifierPositionInRootKey = new FeatureKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
