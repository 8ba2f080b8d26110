/*
 * A Cling device seen as the app's UPnP device. Two wrappers are equal when they wrap equal
 * devices (the same UDN), since a fresh wrapper is made each time a device is handed out.
 */
package com.calvezo.upnp.model.device;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDAServiceType;

public class CDevice implements IUpnpDevice {

    private final Device mDevice;

    public CDevice(Device device) {
        mDevice = device;
    }

    public Device getDevice() {
        return mDevice;
    }

    @Override
    public String getUID() {
        return mDevice.getIdentity().getUdn().getIdentifierString();
    }

    @Override
    public String getFriendlyName() {
        if (mDevice.getDetails() != null && mDevice.getDetails().getFriendlyName() != null) {
            return mDevice.getDetails().getFriendlyName();
        }
        return mDevice.getDisplayString();
    }

    @Override
    public boolean isRenderer() {
        return mDevice.findService(new UDAServiceType("AVTransport")) != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CDevice && mDevice.equals(((CDevice) o).mDevice);
    }

    @Override
    public int hashCode() {
        return mDevice.hashCode();
    }

    @Override
    public String toString() {
        return getFriendlyName();
    }
}
