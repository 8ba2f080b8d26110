/*
 * Binding to the UPnP service and renderer discovery, resumed and paused with the screens that
 * need them.
 */
package com.calvezo.upnp.controller.service;

import android.content.Context;

import com.calvezo.upnp.controller.discovery.RendererDiscovery;

public interface IUpnpServiceController {

    RendererDiscovery getRendererDiscovery();

    IServiceConnector getServiceConnector();

    void pause();

    void resume(Context context);
}
