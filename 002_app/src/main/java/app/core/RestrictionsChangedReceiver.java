package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reapplies the managed configuration when the system reports changed application restrictions
 * (the kind 6 role of the R8-merged MultiActionReceiver, which keeps its kinds).
 */
public final class RestrictionsChangedReceiver extends BroadcastReceiver {
    public final SettingsRestrictionsManager manager;

    public RestrictionsChangedReceiver(SettingsRestrictionsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger3.debug("SettingsRestrictionsManager", "Custom configuration changed.");
        this.manager.applyRestrictions();
    }
}
