/*
 * Pairs a SharedPreferences instance with a set of keys. The getClass call rejects null
 * preferences, while the key set may be null.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final Set mKeys;
    public final SharedPreferences mPrefs;

    public PreferenceStore(SharedPreferences prefs, Set keys) {
        prefs.getClass();
        this.mPrefs = prefs;
        this.mKeys = keys;
    }
}
