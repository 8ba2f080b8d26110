/*
 * Broadcast receiver with two modes fixed at construction. In mode 0 it watches the device idle
 * state; once the power manager reports idle mode, it logs this and stops the network through its
 * DirectNetworkControlMethod listener. In mode 1 it reads the package name from the intent data
 * and compares it with the Play Services package.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

public final class IdleModeReceiver extends BroadcastReceiver {
    public final byte mode;
    public final Object listener;
    public Object powerManager;

    public IdleModeReceiver(PowerManager powerManager, DirectNetworkControlMethod directNetworkControlMethod) {
        this.mode = 0;
        this.powerManager = powerManager;
        this.listener = directNetworkControlMethod;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Object packageName;
        byte mode = this.mode;
        Object listener = this.listener;
        switch (mode) {
            case 0:
                context.getClass();
                intent.getClass();
                // The broadcast content is not read; the idle state is queried from the power
                // manager on each broadcast, and nothing happens when the device is not idle.
                if (((PowerManager) this.powerManager).isDeviceIdleMode()) {
                    AppLog.info("DirectNetworkControlMethod", "Idle mode activated.");
                    ((DirectNetworkControlMethod) listener).stopNetwork();
                    break;
                }
                break;
            default:
                // For a package broadcast the data is a URI such as package:com.example, whose
                // scheme-specific part is the package name; missing data leaves the name null.
                Uri data = intent.getData();
                if (data != null) {
                    packageName = data.getSchemeSpecificPart();
                } else {
                    packageName = null;
                }
                if ("com.google.android.gms".equals(packageName)) {
                    throw null;
                }
                break;
        }
    }

    // mode 1 (a Play Services package listener) has no caller; its listener is only held
    public IdleModeReceiver(Object listener) {
        this.mode = 1;
        this.listener = listener;
    }
}
