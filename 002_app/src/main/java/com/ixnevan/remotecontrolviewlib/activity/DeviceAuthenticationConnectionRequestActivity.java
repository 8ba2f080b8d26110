/*
 * Shows a device-authentication connection request inside the shared options layout. The toolbar
 * becomes the action bar without an up arrow, and the title comes from resources. On first
 * creation, seven values from the launching Intent are copied under the same keys into a new
 * argument Bundle. That Bundle goes to a DeviceAuthConnectionRequestFragment, which replaces
 * whatever sits in the main container.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;


import com.ixnevan.teamviewer.market.mobile.R;

import androidx.appcompat.app.ActionBar;
import app.core.ComputerAlertsController;
import app.core.DeviceAuthConnectionRequestFragment;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public final class DeviceAuthenticationConnectionRequestActivity extends LifecycleTrackingActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBarController = getSupportActionBar();
        // A missing action bar is logged only on non-TV devices; on Android TV its absence passes
        // silently. In both cases the null is tolerated by the check that follows.
        if (actionBarController == null && !new ComputerAlertsController(this).isAndroidTv()) {
            Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
            actionBarController = null;
        }
        if (actionBarController != null) {
            // Up navigation stays off, so this screen shows no toolbar back arrow, unlike the
            // feedback screen.
            actionBarController.setDisplayHomeAsUpEnabled(false);
        }
        setTitle(getString(R.string.tv_device_authentication_connection_request));
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding one again would put a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Missing extras fall back to 0 for numbers and null for strings. These defaults are
            // forwarded to the fragment as they are, without any check.
            long sourceDyngateId = getIntent().getLongExtra("ARG_SOURCE_DYNGATE_ID", 0L);
            long destinationDyngateId = getIntent().getLongExtra("ARG_DESTINATION_DYNGATE_ID", 0L);
            int sessionIdentifier = getIntent().getIntExtra("ARG_SESSION_IDENTIFIER", 0);
            String deviceName = getIntent().getStringExtra("ARG_DEVICE_NAME");
            long timeReceived = getIntent().getLongExtra("ARG_TIME_RECEIVED", 0L);
            String registrationUuid = getIntent().getStringExtra("ARG_REGISTRATION_UUID");
            String nonce = getIntent().getStringExtra("ARG_NONCE");
            Fragment deviceAuthConnectionRequestFragment = new DeviceAuthConnectionRequestFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("ARG_SOURCE_DYNGATE_ID", sourceDyngateId);
            arguments.putLong("ARG_DESTINATION_DYNGATE_ID", destinationDyngateId);
            arguments.putInt("ARG_SESSION_IDENTIFIER", sessionIdentifier);
            arguments.putString("ARG_DEVICE_NAME", deviceName);
            arguments.putLong("ARG_TIME_RECEIVED", timeReceived);
            arguments.putString("ARG_REGISTRATION_UUID", registrationUuid);
            arguments.putString("ARG_NONCE", nonce);
            deviceAuthConnectionRequestFragment.setArguments(arguments);
            transaction.replace(R.id.main, deviceAuthConnectionRequestFragment, null);
            transaction.commit();
        }
    }
}
