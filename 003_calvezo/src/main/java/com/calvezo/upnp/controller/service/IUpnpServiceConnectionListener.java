/*
 * Told when the UPnP service is bound and when it is let go.
 */
package com.calvezo.upnp.controller.service;

import org.fourthline.cling.android.AndroidUpnpService;

public interface IUpnpServiceConnectionListener {

    void onServiceConnected(AndroidUpnpService service);

    void onServiceDisconnected(AndroidUpnpService service);
}
