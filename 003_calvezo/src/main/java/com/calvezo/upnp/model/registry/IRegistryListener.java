/*
 * Told about devices added to and removed from the UPnP registry.
 */
package com.calvezo.upnp.model.registry;

import com.calvezo.upnp.model.device.IUpnpDevice;

public interface IRegistryListener {

    void deviceAdded(IUpnpDevice device);

    void deviceRemoved(IUpnpDevice device);
}
