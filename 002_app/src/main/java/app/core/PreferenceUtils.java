package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Small helpers around shared preferences and short user messages.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The toast is shown on the executor given (toasts need the main thread).
     */
    public static void showToast(String text, int duration, Context context, TaskExecutor executor) {
        executor.execute(() -> Toast.makeText(context, text, duration).show());
    }
}
