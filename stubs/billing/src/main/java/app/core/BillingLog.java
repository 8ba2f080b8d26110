// Stand-in for the store billing library's log (the library is not served from Maven Central).
package app.core;

import android.util.Log;

public final class BillingLog {
    private static final String TAG = "BillingClient";

    private BillingLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void illegalArgument(String message) {
        Log.e(TAG, message);
    }
}
