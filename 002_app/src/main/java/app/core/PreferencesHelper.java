/*
 * Static wrapper that deletes a named preferences file through the given Context.
 */
package app.core;

import android.content.Context;

public abstract class PreferencesHelper {

    public static final boolean deleteSharedPreferences(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }

}
