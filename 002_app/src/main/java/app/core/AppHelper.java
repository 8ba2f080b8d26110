package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * The application context for code that has none of its own (set once when the application
 * starts), and short toasts shown on it.
 */
public final class AppHelper {
    public static Context appContext;

    private AppHelper() {
    }

    /** Shows the string with the given resource id as a short toast. */
    public static void showToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToastResource(context, resId);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
