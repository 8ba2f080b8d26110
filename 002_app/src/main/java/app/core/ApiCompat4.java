/*
 * Static wrappers that each make one platform call with fixed constant arguments and return the
 * platform result unchanged.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class ApiCompat4 {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
    public static Context createWindowContext(Context context) {
        return context.createWindowContext(2, null);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name means the calling app's own package, and pid 0 with max 0 asks for
        // every recorded exit without filtering by process or capping the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setSwipeSystemBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
