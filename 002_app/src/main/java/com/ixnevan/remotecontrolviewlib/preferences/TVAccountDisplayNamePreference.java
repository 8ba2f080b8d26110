package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

import o.StringRes;
import app.core.ViewModelLocator;

/**
 * Preference whose summary shows the account display name and is refreshed on every license
 * change.
 */
public final class TVAccountDisplayNamePreference extends Preference {

    public LicenseViewModel licenseViewModel;
    /**
     * Each license change re-reads the display name.
     */
    public final GenericSignalCallback signalCallback = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            updateDisplayName();
        }
    };

    public TVAccountDisplayNamePreference(Context context) {
        super(context);
    }

    public TVAccountDisplayNamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVAccountDisplayNamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TVAccountDisplayNamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void R() {
        super.R();
        // licenseViewModel is only set here, so updateDisplayName must not run before this
        // override or it throws NullPointerException.
        licenseViewModel = ViewModelLocator.GetLicenseViewModel();
        licenseViewModel.RegisterForChanges(signalCallback);
        updateDisplayName();
    }

    public final void updateDisplayName() {
        CharSequence username = licenseViewModel.GetDisplayName();

        q0(false);
        // A null or empty name falls back to the default summary text.
        if (username == null || username.length() == 0) {
            D0(m().getString(StringRes.DEFAULT_SUMMARY));
        } else {
            D0(username);
        }
    }
}
