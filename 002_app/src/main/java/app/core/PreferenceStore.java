package app.core;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final Set mKeys;
    public final SharedPreferences mPrefs;

    public PreferenceStore(SharedPreferences sharedPreferences, Set set) {
        // Rejects null preferences immediately; the key set is not checked.
        sharedPreferences.getClass();
        this.mPrefs = sharedPreferences;
        this.mKeys = set;
    }
}
