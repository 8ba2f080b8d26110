/*
 * Reads the record of things done only once ("shots"), such as a tutorial overlay already shown.
 * The record is the shared preferences file "oneshot": one boolean a shot, keyed by its id, or by
 * "tag/id" when the shot belongs to one screen (tag). The ShowcaseView stand-in writes the shots
 * of one-shot overlays there.
 */
package com.calvezo.oneshot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class OneShotExecutor {

    /**
     * Preferences file of the shot record.
     */
    public static final String PREFERENCES = "oneshot";

    private final SharedPreferences mPreferences;

    public OneShotExecutor(Activity activity) {
        mPreferences = activity.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A null tag means the shot is not bound to a screen.
     */
    public boolean hasShot(String tag, String id) {
        return mPreferences.getBoolean(tag == null ? id : tag + "/" + id, false);
    }
}
