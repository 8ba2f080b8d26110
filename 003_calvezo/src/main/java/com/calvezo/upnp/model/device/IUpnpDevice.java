/*
 * A UPnP device as an output device; a renderer when it can take AVTransport commands.
 */
package com.calvezo.upnp.model.device;

public interface IUpnpDevice extends IOutputDevice {

    boolean isRenderer();
}
