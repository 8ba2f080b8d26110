/*
 * Entry to the app's UPnP side: the one service controller (binding, discovery) and the factory of
 * renderer states and remote players.
 */
package com.calvezo.upnp.controller.main;

import com.calvezo.mediaplayer.MediaStateAggregator;
import com.calvezo.upnp.controller.service.IUpnpServiceController;
import com.calvezo.upnp.controller.service.UpnpServiceController;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.upnp.model.renderer.IRemotePlayerUpnp;
import com.calvezo.upnp.model.renderer.RemotePlayerUpnp;

import org.fourthline.cling.controlpoint.ControlPoint;

public final class Dlna {

    private static volatile Dlna sInstance;

    private final IUpnpServiceController mUpnpServiceController = new UpnpServiceController();
    private final Factory mFactory = new Factory();

    private Dlna() {
    }

    public static Dlna getInstance() {
        Dlna result = sInstance;
        if (result == null) {
            synchronized (Dlna.class) {
                result = sInstance;
                if (result == null) {
                    sInstance = result = new Dlna();
                }
            }
        }
        return result;
    }

    public IUpnpServiceController getUpnpServiceController() {
        return mUpnpServiceController;
    }

    public Factory getFactory() {
        return mFactory;
    }

    public static class Factory {

        public MediaStateAggregator createRendererState() {
            return new MediaStateAggregator();
        }

        public IRemotePlayerUpnp createRemotePlayer(ControlPoint controlPoint, IUpnpDevice renderer,
                MediaStateAggregator rendererState) {
            return new RemotePlayerUpnp(controlPoint, renderer, rendererState);
        }
    }
}
