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
        Object obj;
        byte b = this.mode;
        Object obj2 = this.listener;
        switch (b) {
            case 0:
                context.getClass();
                intent.getClass();
                if (((PowerManager) this.powerManager).isDeviceIdleMode()) {
                    AppLog.info("DirectNetworkControlMethod", "Idle mode activated.");
                    ((DirectNetworkControlMethod) obj2).stopNetwork();
                    break;
                }
                break;
            default:
                Uri data = intent.getData();
                if (data != null) {
                    obj = data.getSchemeSpecificPart();
                } else {
                    obj = null;
                }
                if ("com.google.android.gms".equals(obj)) {
                    throw null;
                }
                break;
        }
    }

    // mode 1 (a Play Services package listener) has no caller; its listener is only held
    public IdleModeReceiver(Object okClickListener) {
        this.mode = 1;
        this.listener = okClickListener;
    }
}
