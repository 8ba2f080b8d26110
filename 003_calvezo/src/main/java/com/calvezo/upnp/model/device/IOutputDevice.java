/*
 * A device the app can play on: a unique id and the name users see.
 */
package com.calvezo.upnp.model.device;

public interface IOutputDevice {

    String getUID();

    String getFriendlyName();
}
