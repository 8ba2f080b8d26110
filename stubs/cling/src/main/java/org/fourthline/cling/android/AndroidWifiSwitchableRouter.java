/*
 * Stand-in for Cling's AndroidWifiSwitchableRouter (jUPnP has no android package). A router that
 * switches the UPnP transports off when the device loses its Wi-Fi (or wired) connection and on
 * again when one comes back, as told by the connectivity broadcasts its receiver gets. While
 * enabled it holds a Wi-Fi multicast lock, which Android needs for receiving SSDP.
 */
package org.fourthline.cling.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.SwitchableRouterImpl;

public class AndroidWifiSwitchableRouter extends SwitchableRouterImpl {

    private static final String TAG = AndroidWifiSwitchableRouter.class.getSimpleName();

    protected final WifiManager wifiManager;
    protected final ConnectivityManager connectivityManager;
    protected final BroadcastReceiver broadcastReceiver = new ConnectivityBroadcastReceiver();
    protected WifiManager.MulticastLock multicastLock;

    public AndroidWifiSwitchableRouter(UpnpServiceConfiguration configuration,
                                       ProtocolFactory protocolFactory,
                                       WifiManager wifiManager,
                                       ConnectivityManager connectivityManager) {
        super(configuration, protocolFactory);
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    @Override
    public boolean enable() throws RouterException {
        boolean enabled = super.enable();
        if (isEnabled() && wifiManager != null && multicastLock == null) {
            multicastLock = wifiManager.createMulticastLock(TAG);
            multicastLock.setReferenceCounted(false);
            multicastLock.acquire();
        }
        return enabled;
    }

    @Override
    public boolean disable() throws RouterException {
        boolean disabled = super.disable();
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
        return disabled;
    }

    @Override
    public void shutdown() throws RouterException {
        super.shutdown();
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
    }

    /** True when the active network is one UPnP can use: Wi-Fi or Ethernet (any on the emulator). */
    protected boolean isUsableNetworkConnected() {
        if (connectivityManager == null) return false;
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return false;
        return ModelUtil.ANDROID_EMULATOR
                || info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET;
    }

    protected class ConnectivityBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
            try {
                if (isUsableNetworkConnected()) {
                    if (!isEnabled()) enable();
                } else if (isEnabled()) {
                    disable();
                }
            } catch (RouterException ex) {
                Log.w(TAG, "Could not switch the router on connectivity change: " + ex);
            }
        }
    }
}
