/*
 * Settings row that shows the account's display name as its summary and keeps it current.
 * onAttached fetches the license view model, registers signalCallback with it and fills the
 * summary once, and each change signal then calls updateDisplayName again. onDetached disconnects
 * the callback, so updates arrive only while the row is attached.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

import com.ixnevan.teamviewer.market.mobile.R;
import app.core.ViewModelLocator;

public final class TVAccountDisplayNamePreference extends Preference {

    /**
     * Assigned in onAttached, so updateDisplayName must not run before that.
     */
    public LicenseViewModel licenseViewModel;
    public final VoidSignalCallbackImpl signalCallback = new VoidSignalCallbackImpl() {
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
    public void onAttached() {
        super.onAttached();
        licenseViewModel = ViewModelLocator.getLicenseViewModel();
        licenseViewModel.RegisterForChanges(signalCallback);
        updateDisplayName();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Pairs with the registration in onAttached.
        signalCallback.Disconnect();
    }

    public final void updateDisplayName() {
        CharSequence username = licenseViewModel.GetAccountName();

        // Set on every refresh, which keeps the row display-only.
        setSelectable(false);
        // A null or empty name falls back to the default-summary string resource instead of
        // leaving a blank line.
        if (username == null || username.length() == 0) {
            setSummary(getContext().getString(R.string.account_display_name_default_summary));
        } else {
            setSummary(username);
        }
    }
}
