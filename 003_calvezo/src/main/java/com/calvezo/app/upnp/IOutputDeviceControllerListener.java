/*
 * Told when an output device controller loses its device or connection.
 */
package com.calvezo.app.upnp;

public interface IOutputDeviceControllerListener {

    void onError(String error);
}
