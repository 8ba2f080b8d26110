/*
 * Settings row that shows the account's login name as its summary. onAttached gets the license
 * view model, registers signalCallback and calls updateLoginName, and each change signal calls it
 * again. onDetached disconnects the callback, so the summary only follows changes while the row is
 * attached.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

import app.core.ViewModelLocator;

public final class TVAccountLoginNamePreference extends Preference {

    /**
     * Assigned in onAttached, so updateLoginName depends on it being set first.
     */
    public LicenseViewModel licenseViewModel;
    public final VoidSignalCallbackImpl signalCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            updateLoginName();
        }
    };

    public TVAccountLoginNamePreference(Context context) {
        super(context);
    }

    public TVAccountLoginNamePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVAccountLoginNamePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TVAccountLoginNamePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        licenseViewModel = ViewModelLocator.getLicenseViewModel();
        licenseViewModel.RegisterForChanges(signalCallback);
        updateLoginName();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Pairs with the registration in onAttached.
        signalCallback.Disconnect();
    }

    public final void updateLoginName() {
        CharSequence name = licenseViewModel.GetAccountLoginName();

        // Set on every refresh, which keeps the row display-only.
        setSelectable(false);
        // Null or empty names give an empty summary, so an earlier login name does not stay on
        // screen after it is cleared.
        if (name == null || name.length() == 0) {
            setSummary("");
        } else {
            setSummary(name);
        }
    }
}
