/*
 * Finds the media renderers (devices with an AVTransport service) in the UPnP registry and tells
 * its observers, each once however often it is added. Resume listens to the registry through the
 * connector (the devices already there are reported too); pause stops listening.
 */
package com.calvezo.upnp.controller.discovery;

import com.calvezo.upnp.controller.service.IServiceConnector;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.registry.IRegistryListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RendererDiscovery {

    private final Set<IDeviceDiscoveryObserver> mObservers = new CopyOnWriteArraySet<IDeviceDiscoveryObserver>();

    private final IRegistryListener mRegistryListener = new IRegistryListener() {
        @Override
        public void deviceAdded(IUpnpDevice device) {
            if (device.isRenderer()) {
                for (IDeviceDiscoveryObserver observer : mObservers) {
                    observer.addedDevice(device);
                }
            }
        }

        @Override
        public void deviceRemoved(IUpnpDevice device) {
            if (device.isRenderer()) {
                for (IDeviceDiscoveryObserver observer : mObservers) {
                    observer.removedDevice(device);
                }
            }
        }
    };

    public void resume(IServiceConnector connector) {
        connector.addRegistryListener(mRegistryListener);
    }

    public void pause(IServiceConnector connector) {
        connector.removeRegistryListener(mRegistryListener);
    }

    public void addObserver(IDeviceDiscoveryObserver observer) {
        if (observer != null) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(IDeviceDiscoveryObserver observer) {
        mObservers.remove(observer);
    }
}
