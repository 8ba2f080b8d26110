package app.core;

import android.content.SharedPreferences;

/**
 * A value kept in the shared preferences under key: read with reader (preferences, key, default),
 * written with writer. The application makes the service-terms and marking-action bindings at start
 * and keeps none of them (the R8-merged original's change watch is made and dropped), so nothing in
 * this build reads them. This is the (preferences, key, default, reader, writer) role of the
 * R8-merged SessionFactory.
 */
public final class PreferenceBinding {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final ThreeArgComposable reader;
    public final ThreeArgComposable writer;

    public PreferenceBinding(SharedPreferences preferences, String key, Object defaultValue, ThreeArgComposable reader, ThreeArgComposable writer) {
        // Throws NullPointerException when no preferences are given.
        preferences.getClass();
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.reader = reader;
        this.writer = writer;
    }
}
