/*
 * The DLNA renderer the app plays on: the renderer of the selected DLNA media route (looked up by
 * the route id, which is the device UID), the control point once the UPnP service is bound, the
 * last volume of the DLNA routes, and listeners told when the renderer disappears or the service
 * goes.
 */
package com.calvezo.app.dlna;

import android.support.v7.media.MediaRouter;

import com.calvezo.app.CalveZoTV;
import com.calvezo.app.upnp.IOutputDeviceControllerListener;
import com.calvezo.upnp.controller.discovery.IDeviceDiscoveryObserver;
import com.calvezo.upnp.controller.main.Dlna;
import com.calvezo.upnp.controller.service.IServiceConnector;
import com.calvezo.upnp.controller.service.IUpnpServiceConnectionListener;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;

public class DlnaDeviceController extends MediaRouter.Callback implements IDeviceDiscoveryObserver,
        IUpnpServiceConnectionListener {

    private final CopyOnWriteArrayList<IOutputDeviceControllerListener> mListeners =
            new CopyOnWriteArrayList<IOutputDeviceControllerListener>();
    private final Map<String, IUpnpDevice> mRenderers = new ConcurrentHashMap<String, IUpnpDevice>();
    private volatile SettableFuture<ControlPoint> mControlPointFuture = SettableFuture.create();
    private volatile int mVolumeLevel;

    public DlnaDeviceController() {
        Dlna dlna = Dlna.getInstance();
        dlna.getUpnpServiceController().getRendererDiscovery().addObserver(this);
        dlna.getUpnpServiceController().getServiceConnector().addConnectionListener(this);
    }

    /**
     * The renderer of the media router's selected route, when that is a DLNA route.
     */
    public IUpnpDevice getRenderer() {
        MediaRouter.RouteInfo route = MediaRouter.getInstance(CalveZoTV.getInstance()).getSelectedRoute();
        if (route != null && route.supportsControlCategory(DlnaMediaRouteProvider.CATEGORY_DLNA_ROUTE)) {
            return findRenderer(route.getId());
        }
        return null;
    }

    /**
     * Done once the UPnP service is bound.
     */
    public ListenableFuture<ControlPoint> getControlPointFuture() {
        return mControlPointFuture;
    }

    public int getVolumeLevel() {
        return mVolumeLevel;
    }

    public void addListener(IOutputDeviceControllerListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeListener(IOutputDeviceControllerListener listener) {
        mListeners.remove(listener);
    }

    private void notifyError(String error) {
        for (IOutputDeviceControllerListener listener : mListeners) {
            listener.onError(error);
        }
    }

    @Override
    public void onServiceConnected(AndroidUpnpService service) {
        if (service != null) {
            if (mControlPointFuture.isDone()) {
                mControlPointFuture = SettableFuture.create();
            }
            mControlPointFuture.set(service.getControlPoint());
        }
    }

    @Override
    public void onServiceDisconnected(AndroidUpnpService service) {
        if (mControlPointFuture.isDone()) {
            mControlPointFuture = SettableFuture.create();
            notifyError("UPnP service disconnected.");
        }
    }

    @Override
    public void addedDevice(IUpnpDevice device) {
        mRenderers.put(device.getUID(), device);
    }

    @Override
    public void removedDevice(IUpnpDevice device) {
        boolean current = device.equals(getRenderer());
        mRenderers.remove(device.getUID());
        if (current) {
            notifyError("Renderer removed: " + device.getFriendlyName());
        }
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
        if (route.supportsControlCategory(DlnaMediaRouteProvider.CATEGORY_DLNA_ROUTE)) {
            mVolumeLevel = route.getVolume();
        }
    }

    @Override
    public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        if (route.supportsControlCategory(DlnaMediaRouteProvider.CATEGORY_DLNA_ROUTE)) {
            mVolumeLevel = route.getVolume();
        }
    }

    /**
     * A renderer seen by discovery, else one of the devices the bound service knows.
     */
    private IUpnpDevice findRenderer(String uid) {
        IUpnpDevice device = mRenderers.get(uid);
        if (device == null) {
            IServiceConnector connector = Dlna.getInstance().getUpnpServiceController().getServiceConnector();
            if (connector.isConnected()) {
                for (IUpnpDevice candidate : connector.getDeviceList()) {
                    if (candidate.getUID().equals(uid)) {
                        device = candidate;
                    }
                }
            }
        }
        return device;
    }
}
