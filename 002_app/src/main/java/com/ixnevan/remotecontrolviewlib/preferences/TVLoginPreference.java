/*
 * Declares a login preference type that is built from XML attributes and adds nothing to the base
 * preference.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class TVLoginPreference extends Preference {

    public TVLoginPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
