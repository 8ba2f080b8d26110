/*
 * On attach, reads the client ID from the settings singleton and shows it, formatted by
 * IdFormatter, as the summary.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.settings.Settings;

import common.IdFormatter;

/**
 * Preference that shows the TeamViewerID of this mobile device.
 * 
 */
public class TVIdPreference extends Preference {

    public TVIdPreference(Context context) {
        super(context);
    }

    public TVIdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVIdPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVIdPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToActivity()
    {
        super.onAttachedToActivity();
        // Read once per attach with no listener, so an ID registered while the screen is open
        // appears only after the preference is attached again.
        int id = Settings.getInstance().getClientId();

        setSummary(IdFormatter.format(id));
    }
}
