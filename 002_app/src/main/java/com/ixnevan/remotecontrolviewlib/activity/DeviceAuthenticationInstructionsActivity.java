/*
 * Shows the device authentication instructions screen: sets the layout and toolbar, then places
 * the instructions fragment in the container.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;

import com.ixnevan.remotecontrolviewlib.fragment.settings.DeviceAuthenticationInstructionsFragment;

import o.BaseActivity;

public final class DeviceAuthenticationInstructionsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_authentication_instructions);
        getToolbarHelper().setupToolbar(R.id.toolbar, true);
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // already shown, and a second replace would discard it for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DeviceAuthenticationInstructionsFragment()).commit();
        }
    }
}
