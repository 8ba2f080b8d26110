/*
 * The app's side of the bound UPnP service: devices, registry listeners and connection listeners.
 */
package com.calvezo.upnp.controller.service;

import android.content.ServiceConnection;

import com.calvezo.upnp.model.device.ICallableFilter;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.registry.IRegistryListener;

import java.util.Collection;

public interface IServiceConnector {

    void refresh();

    Collection<IUpnpDevice> getDeviceList();

    Collection<IUpnpDevice> getFilteredDeviceList(ICallableFilter filter);

    ServiceConnection getServiceConnection();

    void addRegistryListener(IRegistryListener listener);

    void removeRegistryListener(IRegistryListener listener);

    void clearRegistryListeners();

    void addConnectionListener(IUpnpServiceConnectionListener listener);

    void removeConnectionListener(IUpnpServiceConnectionListener listener);

    void clearConnectionListeners();

    boolean isConnected();
}
