/*
 * Hands Cling registry additions and removals (remote and local devices) to an app registry
 * listener as CDevices. Wrappers of the same listener are equal, so a new wrapper removes the one
 * added before.
 */
package com.calvezo.upnp.model.registry;

import com.calvezo.upnp.model.device.CDevice;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

public class CRegistryListener extends DefaultRegistryListener {

    private final IRegistryListener mListener;

    public CRegistryListener(IRegistryListener listener) {
        mListener = listener;
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        mListener.deviceAdded(new CDevice(device));
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        mListener.deviceRemoved(new CDevice(device));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CRegistryListener && mListener.equals(((CRegistryListener) o).mListener);
    }

    @Override
    public int hashCode() {
        return mListener.hashCode();
    }
}
