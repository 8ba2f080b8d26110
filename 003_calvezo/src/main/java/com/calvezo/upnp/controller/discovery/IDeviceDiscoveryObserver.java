/*
 * Told about renderers that appear and disappear.
 */
package com.calvezo.upnp.controller.discovery;

import com.calvezo.upnp.model.device.IUpnpDevice;

public interface IDeviceDiscoveryObserver {

    void addedDevice(IUpnpDevice device);

    void removedDevice(IUpnpDevice device);
}
