/*
 * Android service that hosts a Cling UPnP stack and exposes it through a local binder implementing
 * AndroidUpnpService. onCreate builds the stack with a 7-second registry maintenance interval, a
 * StreamClientImpl with 10-second connect and read timeouts, and a Wi-Fi switchable router whose
 * lock failures are logged rather than thrown. The router's connectivity receiver is registered
 * when the router is created and unregistered in onDestroy. Both happen under the same emulator
 * and isListeningForConnectivityChanges condition, which keeps the pair balanced. Shutdown runs on
 * a new thread, so onDestroy returns without waiting for it.
 */
package com.calvezo.upnp.controller.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.util.Log;

import com.calvezo.upnp.transport.StreamClientImpl;

import java.util.concurrent.locks.Lock;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidWifiSwitchableRouter;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.Router;
import org.fourthline.cling.transport.SwitchableRouterImpl;
import org.fourthline.cling.transport.impl.apache.StreamClientConfigurationImpl;
import org.fourthline.cling.transport.spi.StreamClient;

public class UpnpServiceExt extends Service {
    private static final String TAG = UpnpServiceExt.class.getName();
    protected UpnpService mUpnpService;
    protected Binder mBinder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();

        final WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        final ConnectivityManager manager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // An anonymous subclass lets the router use the local Wi-Fi and connectivity managers
        // while UpnpServiceImpl still decides when createRouter runs during construction.
        mUpnpService = new UpnpServiceImpl(createConfiguration(wifiManager)) {

            @Override
            protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
                // getConfiguration() here is UpnpServiceImpl's own, that is, the configuration
                // built by createConfiguration.
                AndroidWifiSwitchableRouter router =
                        UpnpServiceExt.this.createRouter(getConfiguration(),
                                protocolFactory, wifiManager, manager);
                // Don't monitor any changes on the Emulator.
                if (!ModelUtil.ANDROID_EMULATOR && isListeningForConnectivityChanges()) {
                    registerReceiver(router.getBroadcastReceiver(),
                            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                }

                return router;
            }
        };
    }

    /**
     * Protected so subclasses can supply different settings; registry maintenance runs every 7000
     * ms.
     */
    protected AndroidUpnpServiceConfiguration createConfiguration
            (final WifiManager wifiManager) {

        return new AndroidUpnpServiceConfiguration(wifiManager) {
            @Override
            public int getRegistryMaintenanceIntervalMillis() {
                return 7 * 1000;
            }

            @Override
            public StreamClient createStreamClient() {
                // Use extended version
                final StreamClientConfigurationImpl config =
                        new StreamClientConfigurationImpl() {
                            @Override
                            public int getConnectionTimeoutSeconds() {
                                return 10;
                            }

                            @Override
                            public int getDataReadTimeoutSeconds() {
                                return 10;
                            }
                        };

                return new StreamClientImpl(config);
            }

        };
    }

    protected AndroidWifiSwitchableRouter createRouter(
            UpnpServiceConfiguration configuration,
            ProtocolFactory protocolFactory, WifiManager wifiManager,
            ConnectivityManager connectivityManager) {

        return new AndroidWifiSwitchableRouter(configuration,
                protocolFactory, wifiManager, connectivityManager) {
            // Lock failures are only logged
            @Override
            protected void lock(Lock lock) throws SwitchableRouterImpl.RouterLockAcquisitionException {
                try {
                    super.lock(lock);
                } catch (SwitchableRouterImpl.RouterLockAcquisitionException ex) {
                    String msg = ex.getMessage();
                    if (msg == null) {
                        msg = AndroidWifiSwitchableRouter.class.getName() + ": Failed to acquire router lock.";
                    }
                    Log.d(TAG, msg);
                }
            }

            @Override
            protected void unlock(Lock lock) {
                try {
                    super.unlock(lock);
                } catch (Exception ex) {
                    String msg = ex.getMessage();
                    if (msg == null) {
                        msg = AndroidWifiSwitchableRouter.class.getName() + ": Failed to release router lock.";
                    }
                    Log.d(TAG, msg);
                }
            }

            @Override
            protected int getLockTimeoutMillis() {
                return (10 + 5) * 1000;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Don't monitor any changes on the Emulator.
        if (!ModelUtil.ANDROID_EMULATOR && isListeningForConnectivityChanges()) {
            // The cast holds because createRouter always returns an AndroidWifiSwitchableRouter.
            unregisterReceiver(((AndroidWifiSwitchableRouter) mUpnpService.getRouter()).getBroadcastReceiver());
        }

        // Shut down on a background thread
        Runnable shutdown = new Runnable() {
            public void run() {
                mUpnpService.shutdown();
            }
        };

        new Thread(shutdown).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * A subclass returning false skips both the receiver registration in createRouter and the
     * unregistration in onDestroy.
     */
    protected boolean isListeningForConnectivityChanges() {
        return true; // Keep it enabled by default
    }

    /**
     * Every accessor forwards to mUpnpService, which is set in onCreate; Android runs onCreate
     * before onBind, so the binder never sees it unset.
     */
    protected class Binder extends android.os.Binder implements AndroidUpnpService {

        public UpnpService get() {
            return mUpnpService;
        }

        public UpnpServiceConfiguration getConfiguration() {
            return mUpnpService.getConfiguration();
        }

        @Override
        public Registry getRegistry() {
            return mUpnpService.getRegistry();
        }

        @Override
        public ControlPoint getControlPoint() {
            return mUpnpService.getControlPoint();
        }

    }

}
