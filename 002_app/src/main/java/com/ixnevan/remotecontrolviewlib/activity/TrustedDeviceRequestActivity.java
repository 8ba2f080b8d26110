/*
 * Shows a trusted device request in a TrustedDeviceFragment under a toolbar with a fixed title and
 * no up arrow. On a fresh start it copies the request details from the intent extras into the
 * fragment's arguments, under the same keys.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import app.core.BaseFragment2;
import app.core.ComputerAlertsController;
import androidx.fragment.app.FragmentTransaction;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.TrustedDeviceFragment;

public final class TrustedDeviceRequestActivity extends LifecycleTrackingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(com.ixnevan.teamviewer.market.mobile.R.layout.activity_options);

        Toolbar toolbar = this.findViewById(com.ixnevan.teamviewer.market.mobile.R.id.toolbar);
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        // A missing action bar is logged as an error, except on Android TV.
        if (actionBar == null) {
            actionBar = null;
            if (!new ComputerAlertsController(this).isAndroidTv()) {
                Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
            }
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        String title = this.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_trusted_device_request_title_text);
        this.setTitle(title);

        // The title is set before this check, so it also applies on recreation. The restored
        // fragment is left in place and not added again.
        if (savedInstanceState != null) {
            return;
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // Each missing string extra becomes an empty string, so the fragment always receives
        // non-null strings. A missing notification id becomes 0, and a missing declined flag
        // becomes false.
        String dyngateIdArg = this.getIntent().getStringExtra("ARG_DYNGATE_ID_KEY");
        String dyngateId = dyngateIdArg != null ? dyngateIdArg : "";

        String locationArg = this.getIntent().getStringExtra("ARG_LOCATION_KEY");
        String location = locationArg != null ? locationArg : "";

        String ipAddressArg = this.getIntent().getStringExtra("ARG_IP_ADDRESS_KEY");
        String ipAddress = ipAddressArg != null ? ipAddressArg : "";

        String timestampArg = this.getIntent().getStringExtra("ARG_TIMESTAMP_KEY");
        String timestamp = timestampArg != null ? timestampArg : "";

        String tokenArg = this.getIntent().getStringExtra("ARG_TOKEN_KEY");
        String token = tokenArg != null ? tokenArg : "";

        int notificationId = this.getIntent().getIntExtra("ARG_NOTIFICATION_ID_KEY", 0);
        boolean declinedFromNotification = this.getIntent().getBooleanExtra("ARG_DECLINED_FROM_NOTIFICATION", false);

        // The arguments are set before the fragment is committed, and each value is stored under
        // the key it was read from.
        BaseFragment2 fragment = new TrustedDeviceFragment();
        Bundle args = new Bundle();
        args.putString("ARG_DYNGATE_ID_KEY", dyngateId);
        args.putString("ARG_LOCATION_KEY", location);
        args.putString("ARG_IP_ADDRESS_KEY", ipAddress);
        args.putString("ARG_TIMESTAMP_KEY", timestamp);
        args.putString("ARG_TOKEN_KEY", token);
        args.putInt("ARG_NOTIFICATION_ID_KEY", notificationId);
        args.putBoolean("ARG_DECLINED_FROM_NOTIFICATION", declinedFromNotification);
        fragment.setArguments(args);

        transaction.replace(com.ixnevan.teamviewer.market.mobile.R.id.main, fragment, null);
        transaction.commit();
    }
}
