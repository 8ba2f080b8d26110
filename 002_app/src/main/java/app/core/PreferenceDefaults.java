package app.core;

import android.content.SharedPreferences;

/**
 * Registers the default values of the app's boolean preferences at start: a key that was never
 * written gets its default stored; a key that holds a value keeps it.
 */
public final class PreferenceDefaults {

    private PreferenceDefaults() {
    }

    public static void registerBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        if (!preferences.contains(key)) {
            preferences.edit().putBoolean(key, defaultValue).apply();
        }
    }
}
