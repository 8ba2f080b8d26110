package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ComputerAlertsController;
import app.core.ConditionalAccessAuthFragment;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;

/**
 * Hosts ConditionalAccessAuthFragment and copies the intent extras into its arguments.
 */
public final class ConditionalAccessAuthenticationConnectionRequestActivity extends LifecycleTrackingActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBarController = getSupportActionBar();
        // The warning is logged only when there is no action bar and the controller value is
        // false.
        if (actionBarController != null || new ComputerAlertsController(this).isAndroidTv()) {
            if (actionBarController != null) {
                actionBarController.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
        }
        setTitle(getString(R.string.conditional_access_authentication_notification_content_title));
        // The fragment is built only on first creation. A recreated activity keeps the restored
        // fragment and its arguments.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            String stringExtra = getIntent().getStringExtra("SESSION_ID");
            // SESSION_ID arrives as a string and is passed on as a long. A missing extra gives 0,
            // and a non-numeric string makes Long.parseLong throw NumberFormatException.
            long parseLong = stringExtra != null ? Long.parseLong(stringExtra) : 0L;
            String stringExtra2 = getIntent().getStringExtra("SOURCE_COMPANY_NAME");
            // Missing name extras become empty strings, so the fragment always gets a non-null
            // value for each key.
            String stringExtra3 = stringExtra2 == null ? "" : stringExtra2;
            String stringExtra4 = getIntent().getStringExtra("TARGET_COMPANY_NAME");
            String stringExtra5 = stringExtra4 == null ? "" : stringExtra4;
            String stringExtra6 = getIntent().getStringExtra("SOURCE_ACCOUNT_NAME");
            String stringExtra7 = stringExtra6 == null ? "" : stringExtra6;
            String stringExtra8 = getIntent().getStringExtra("TARGET_ACCOUNT_NAME");
            String stringExtra9 = stringExtra8 == null ? "" : stringExtra8;
            String stringExtra10 = getIntent().getStringExtra("SOURCE_DEVICE_NAME");
            String stringExtra11 = stringExtra10 == null ? "" : stringExtra10;
            String stringExtra12 = getIntent().getStringExtra("TARGET_DEVICE_NAME");
            String stringExtra13 = stringExtra12 == null ? "" : stringExtra12;
            // A missing TIMESTAMP is passed on as 0.
            long longExtra = getIntent().getLongExtra("TIMESTAMP", 0L);
            Fragment fragment = new ConditionalAccessAuthFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("SESSION_ID", parseLong);
            arguments.putString("SOURCE_COMPANY_NAME", stringExtra3);
            arguments.putString("TARGET_COMPANY_NAME", stringExtra5);
            arguments.putString("SOURCE_ACCOUNT_NAME", stringExtra7);
            arguments.putString("TARGET_ACCOUNT_NAME", stringExtra9);
            arguments.putString("SOURCE_DEVICE_NAME", stringExtra11);
            arguments.putString("TARGET_DEVICE_NAME", stringExtra13);
            arguments.putLong("TIMESTAMP", longExtra);
            fragment.setArguments(arguments);
            transaction.replace(R.id.main, fragment, (String) null);
            transaction.commit();
        }
    }
}
