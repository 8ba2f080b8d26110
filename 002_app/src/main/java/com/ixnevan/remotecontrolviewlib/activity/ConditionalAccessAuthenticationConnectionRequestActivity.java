/*
 * Shows a conditional access authentication request in a toolbar activity by hosting
 * ConditionalAccessAuthFragment. On first creation it copies the session, company, account and
 * device details and the timestamp from the launching intent into the fragment's arguments under
 * the same keys. Missing extras are replaced by empty strings or zero.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;


import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ComputerAlertsController;
import app.core.ConditionalAccessAuthFragment;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;

public final class ConditionalAccessAuthenticationConnectionRequestActivity extends LifecycleTrackingActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared options layout, whose toolbar and main container the following steps
        // fill.
        setContentView(R.layout.activity_options);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBarController = getSupportActionBar();
        // Warns only when there is no action bar and the device is not an Android TV; when an
        // action bar exists, its up arrow is hidden.
        if (actionBarController != null || new ComputerAlertsController(this).isAndroidTv()) {
            if (actionBarController != null) {
                actionBarController.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
        }
        setTitle(getString(R.string.conditional_access_authentication_notification_content_title));
        // Skipped on recreation, where the fragment manager restores the fragment together with
        // its arguments.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            String sessionIdText = getIntent().getStringExtra("SESSION_ID");
            // The session ID arrives as text and is parsed, so "42" becomes 42; a missing extra
            // gives 0, and non-numeric text throws NumberFormatException.
            long sessionId = sessionIdText != null ? Long.parseLong(sessionIdText) : 0L;
            String sourceCompanyExtra = getIntent().getStringExtra("SOURCE_COMPANY_NAME");
            String sourceCompanyName = sourceCompanyExtra == null ? "" : sourceCompanyExtra;
            String targetCompanyExtra = getIntent().getStringExtra("TARGET_COMPANY_NAME");
            String targetCompanyName = targetCompanyExtra == null ? "" : targetCompanyExtra;
            String sourceAccountExtra = getIntent().getStringExtra("SOURCE_ACCOUNT_NAME");
            String sourceAccountName = sourceAccountExtra == null ? "" : sourceAccountExtra;
            String targetAccountExtra = getIntent().getStringExtra("TARGET_ACCOUNT_NAME");
            String targetAccountName = targetAccountExtra == null ? "" : targetAccountExtra;
            String sourceDeviceExtra = getIntent().getStringExtra("SOURCE_DEVICE_NAME");
            String sourceDeviceName = sourceDeviceExtra == null ? "" : sourceDeviceExtra;
            String targetDeviceExtra = getIntent().getStringExtra("TARGET_DEVICE_NAME");
            String targetDeviceName = targetDeviceExtra == null ? "" : targetDeviceExtra;
            // A missing timestamp also defaults to 0.
            long timestamp = getIntent().getLongExtra("TIMESTAMP", 0L);
            Fragment fragment = new ConditionalAccessAuthFragment();
            Bundle arguments = new Bundle();
            // The fragment receives the session ID as a long, unlike the string extra it came
            // from.
            arguments.putLong("SESSION_ID", sessionId);
            arguments.putString("SOURCE_COMPANY_NAME", sourceCompanyName);
            arguments.putString("TARGET_COMPANY_NAME", targetCompanyName);
            arguments.putString("SOURCE_ACCOUNT_NAME", sourceAccountName);
            arguments.putString("TARGET_ACCOUNT_NAME", targetAccountName);
            arguments.putString("SOURCE_DEVICE_NAME", sourceDeviceName);
            arguments.putString("TARGET_DEVICE_NAME", targetDeviceName);
            arguments.putLong("TIMESTAMP", timestamp);
            fragment.setArguments(arguments);
            // Replaces whatever is in R.id.main with the request fragment.
            transaction.replace(R.id.main, fragment, null);
            transaction.commit();
        }
    }
}
