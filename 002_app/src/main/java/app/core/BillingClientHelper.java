/*
 * Keeps volatile slots for a client, a listener and closed and connecting flags, none of which are
 * set here, and reads one boolean flag from the app's manifest meta-data.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

public final class BillingClientHelper {
    public final RemoteControlApplication application;
    public volatile TitleDialogFactory billingClient;
    public volatile MultiDispatcher purchaseListener;
    public volatile boolean isClosed;
    public volatile boolean isConnecting;

    public BillingClientHelper(RemoteControlApplication application) {
        this.application = application;
    }

    public final boolean isBillingOverrideTestingEnabled() {
        try {
            Context context = this.application;
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in. A
            // missing key gives false, and any failure, a null metaData bundle included, is logged
            // and also gives false.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            AppLogger.logWarning("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
