/*
 * Adapts a bound Cling Android UPnP service to the app's device and listener interfaces. Android
 * calls the ServiceConnection when binding completes. It stores the binder, notifies connection
 * listeners, attaches the registry listeners queued while disconnected, and starts a device
 * search. Until then mUpnpService is null: registry listener calls are queued, while refresh and
 * the device-list methods need an established connection. Devices from the Cling registry are
 * wrapped in CDevice before they are handed out.
 */
package com.calvezo.upnp.controller.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.calvezo.upnp.model.device.CDevice;
import com.calvezo.upnp.model.device.ICallableFilter;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.registry.CRegistryListener;
import com.calvezo.upnp.model.registry.IRegistryListener;

import java.util.ArrayList;
import java.util.Collection;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;

public class UpnpServiceConnector implements IServiceConnector {
    private static final String TAG = UpnpServiceConnector.class.getName();

    protected AndroidUpnpService mUpnpService;
    /**
     * Returned by getServiceConnection for use with Context.bindService; its callbacks drive the
     * connected state.
     */
    protected ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "UPnP service connected.");

            // NOTE: UPnP service should be initialized first
            mUpnpService = (AndroidUpnpService) service;
            notifyServiceConnected();

            // NOTE: add pending listeners
            for (final IRegistryListener listener : mWaitingListeners)
                addRegistryListenerSafe(listener);

            // NOTE: run discovery
            mUpnpService.getControlPoint().search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "UPnP service disconnected.");

            // Listeners are notified while mUpnpService still holds the old binder, so they
            // receive it rather than null.
            notifyServiceDisconnected();
            mUpnpService = null;
        }

    };
    protected ArrayList<IRegistryListener> mWaitingListeners = new ArrayList<IRegistryListener>();
    protected ArrayList<IUpnpServiceConnectionListener> mConnectionListeners =
            new ArrayList<IUpnpServiceConnectionListener>();

    @Override
    public void refresh() {
        mUpnpService.getControlPoint().search();
    }

    @Override
    public Collection<IUpnpDevice> getDeviceList() {
        ArrayList<IUpnpDevice> result = new ArrayList<IUpnpDevice>();

        Collection<Device> devices = mUpnpService.getRegistry().getDevices();
        for (Device device : devices) {
            result.add(new CDevice(device));
        }

        return result;
    }

    @Override
    public Collection<IUpnpDevice> getFilteredDeviceList(ICallableFilter filter) {
        ArrayList<IUpnpDevice> result = new ArrayList<IUpnpDevice>();

        try {
            Collection<Device> devices = mUpnpService.getRegistry().getDevices();

            for (Device device : devices) {
                CDevice cDevice = new CDevice(device);

                filter.setDevice(cDevice);
                if (filter.call()) {
                    result.add(cDevice);
                }
            }
        } catch (Exception e) {
           e.printStackTrace();
        }

        return result;
    }

    @Override
    public ServiceConnection getServiceConnection() {
        return mServiceConnection;
    }

    public AndroidUpnpService getUpnpService() {
        return mUpnpService;
    }

    @Override
    public void addRegistryListener(IRegistryListener listener) {
        if (mUpnpService != null) {
            addRegistryListenerSafe(listener);
        } else {
            mWaitingListeners.add(listener);
        }
    }

    /**
     * Besides registering for future changes, replays every device already in the registry as
     * deviceAdded, so a listener added late still sees the current set.
     */
    private void addRegistryListenerSafe(IRegistryListener listener) {
        assert mUpnpService != null;

        // add listener for all added/removed devices
        mUpnpService.getRegistry().addListener(new CRegistryListener(listener));

        // also add existing devices
        Collection<Device> devices = mUpnpService.getRegistry().getDevices();
        for (Device device : devices) {
            listener.deviceAdded(new CDevice(device));
        }
    }

    @Override
    public void removeRegistryListener(IRegistryListener listener) {
        // While disconnected, removal only drops a queued listener.
        if (mUpnpService != null) {
            removeRegistryListenerSafe(listener);
        } else {
            mWaitingListeners.remove(listener);
        }
    }

    private void removeRegistryListenerSafe(IRegistryListener listener) {
        assert mUpnpService != null;
        mUpnpService.getRegistry().removeListener(new CRegistryListener(listener));
    }

    @Override
    public void clearRegistryListeners() {
        // Clears only the queued registry listeners; listeners already attached to the registry
        // stay there.
        mWaitingListeners.clear();
    }

    @Override
    public void addConnectionListener(IUpnpServiceConnectionListener listener) {
        // Null and duplicate listeners are ignored, so each is notified at most once per
        // connection event.
        if ((listener != null) && !mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
        }
    }

    @Override
    public void removeConnectionListener(IUpnpServiceConnectionListener listener) {
        if ((listener != null) && mConnectionListeners.contains(listener)) {
            mConnectionListeners.remove(listener);
        }
    }

    @Override
    public void clearConnectionListeners() {
        mConnectionListeners.clear();
    }

    private void notifyServiceConnected() {
        for (final IUpnpServiceConnectionListener cl : mConnectionListeners) {
            if (cl != null)
                cl.onServiceConnected(mUpnpService);
        }
    }

    private void notifyServiceDisconnected() {
        for (final IUpnpServiceConnectionListener cl : mConnectionListeners) {
            if (cl != null)
                cl.onServiceDisconnected(mUpnpService);
        }
    }

    @Override
    public boolean isConnected() {
        return mUpnpService != null;
    }
}
