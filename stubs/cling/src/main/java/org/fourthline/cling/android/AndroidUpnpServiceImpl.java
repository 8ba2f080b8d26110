/*
 * Stand-in for Cling's AndroidUpnpServiceImpl (jUPnP has no android package). An Android service
 * hosting a UPnP stack: onCreate starts it with the configuration of createConfiguration() and a
 * Wi-Fi switchable router listening to connectivity changes; onBind hands out a binder that is
 * the AndroidUpnpService; onDestroy stops listening and shuts the stack down.
 */
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Router;

public class AndroidUpnpServiceImpl extends Service {

    protected UpnpService upnpService;
    protected Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        final WifiManager wifiManager =
                (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        upnpService = new UpnpServiceImpl(createConfiguration()) {
            @Override
            protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
                return new AndroidWifiSwitchableRouter(getConfiguration(), protocolFactory,
                        wifiManager, connectivityManager);
            }
        };
        registerReceiver(getRouter().getBroadcastReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Override to run the stack with other settings. */
    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration(
                (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    protected AndroidWifiSwitchableRouter getRouter() {
        return (AndroidWifiSwitchableRouter) upnpService.getRouter();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(getRouter().getBroadcastReceiver());
        upnpService.shutdown();
        super.onDestroy();
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {

        public UpnpService get() {
            return upnpService;
        }

        public UpnpServiceConfiguration getConfiguration() {
            return upnpService.getConfiguration();
        }

        public Registry getRegistry() {
            return upnpService.getRegistry();
        }

        public ControlPoint getControlPoint() {
            return upnpService.getControlPoint();
        }
    }
}
