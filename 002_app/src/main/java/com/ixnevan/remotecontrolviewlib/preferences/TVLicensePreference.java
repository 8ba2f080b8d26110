/*
 * Settings row that shows the license name from the license view model as its summary. onAttached
 * fetches the view model, registers signalCallback and calls updateLicense, and each change signal
 * calls updateLicense again.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;

import app.core.ViewModelLocator;

public final class TVLicensePreference extends Preference {

    /**
     * Assigned in onAttached, so updateLicense needs it set first.
     */
    public LicenseViewModel licenseViewModel;
    public final VoidSignalCallbackImpl signalCallback = new VoidSignalCallbackImpl() {
        @Override
        public void OnCallback() {
            updateLicense();
        }
    };

    public TVLicensePreference(Context context) {
        super(context);
    }

    public TVLicensePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVLicensePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TVLicensePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        licenseViewModel = ViewModelLocator.getLicenseViewModel();
        licenseViewModel.RegisterForChanges(signalCallback);
        updateLicense();
    }

    public final void updateLicense() {
        final CharSequence licenseKey = licenseViewModel.GetLicenseSimpleName();

        // A null or empty name changes nothing, and the row keeps its earlier summary and
        // selectability rather than being cleared.
        if (licenseKey != null && licenseKey.length() != 0) {
            // Selectability is turned off only once a name is shown.
            setSelectable(false);
            setSummary(licenseKey);
        }
    }
}
