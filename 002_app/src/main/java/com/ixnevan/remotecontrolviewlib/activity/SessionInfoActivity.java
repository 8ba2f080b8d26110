/*
 * Hosts a SessionInfoSettingsFragment under a toolbar used as the action bar, with the up arrow
 * shown. Selecting up finishes the activity, and a SessionInfoBackCallback handles back presses if
 * no other enabled callback exists.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import app.core.ComputerAlertsController;
import androidx.fragment.app.FragmentTransaction;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.ObjectUtils;
import app.core.SessionInfoBackCallback;
import app.core.SessionInfoSettingsFragment;
import app.core.UiHelpers;

public final class SessionInfoActivity extends LifecycleTrackingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(com.ixnevan.teamviewer.market.mobile.R.layout.activity_options);

        Toolbar toolbar = this.findViewById(com.ixnevan.teamviewer.market.mobile.R.id.toolbar);
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        // A missing action bar is logged as an error, except on Android TV, where it passes
        // silently.
        if (actionBar == null) {
            if (!new ComputerAlertsController(this).isAndroidTv()) {
                Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
                actionBar = null;
            }
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The fragment is added on a fresh start, or on recreation when the saved "change" flag is
        // false or absent. Otherwise the restored fragment is kept.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("change")) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            // UiHelpers.sharedHolder must be set before this point. If it is null,
            // throwUninitialized reports "viewFactory" and no fragment is committed.
            if (UiHelpers.sharedHolder == null) {
                ObjectUtils.throwUninitialized("viewFactory");
                throw null;
            }

            transaction.replace(com.ixnevan.teamviewer.market.mobile.R.id.main, new SessionInfoSettingsFragment(), null);
            transaction.commit();
        }

        if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            SessionInfoBackCallback handler = new SessionInfoBackCallback(this);
            this.getOnBackPressedDispatcher().addCallback(handler);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Up navigation finishes this activity directly instead of going through the back
        // dispatcher.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
