/*
 * Publishes discovered DLNA renderers as remote-playback media routes and turns route volume
 * requests into control intents. The media router's discovery request starts or pauses the UPnP
 * controller, which reports devices through addedDevice and removedDevice. Each change rebuilds
 * the full route list from mOutputDevices on the UI handler. One volume level, shared by every
 * route, is kept on a 0–20 route scale. It is converted to a 0–100 scale for the device requests
 * that DlnaRouteController sends.
 */
package com.calvezo.app.dlna;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.media.MediaRouteDescriptor;
import android.support.v7.media.MediaRouteDiscoveryRequest;
import android.support.v7.media.MediaRouteProvider;
import android.support.v7.media.MediaRouteProviderDescriptor;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.CalveZoTV;
import com.calvezo.app.upnp.OutputDeviceManager;
import com.calvezo.upnp.controller.discovery.IDeviceDiscoveryObserver;
import com.calvezo.upnp.controller.main.Dlna;
import com.calvezo.upnp.controller.service.IUpnpServiceController;
import com.calvezo.upnp.model.device.IOutputDevice;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DlnaMediaRouteProvider extends MediaRouteProvider implements IDeviceDiscoveryObserver {

    private static final String DLNA_RENDERER_DESCRIPTION = "DLNA renderer";
    /**
     * Upper end of the route volume scale; levels sent to or read from the device are scaled
     * against 100.
     */
    private static final int DLNA_ROUTE_MAX_VOLUME = 20;

    public static final String CATEGORY_DLNA_ROUTE = "com.calvezo.CATEGORY_DLNA_ROUTE";

    /**
     * Copy-on-write, so publishRoutes can iterate a snapshot on the UI thread while addedDevice
     * and removedDevice change the list.
     */
    private final CopyOnWriteArrayList<IOutputDevice> mOutputDevices = Lists.newCopyOnWriteArrayList();

    /**
     * Bound to the looper of the thread that builds the provider, so setDescriptor runs there.
     */
    private final Handler mUiHandler = new Handler();
    /**
     * Single level on the 0–20 scale, shared by all published routes; every volume change
     * republishes it.
     */
    private int mCurrentVolumeLevel;

    public DlnaMediaRouteProvider(final Context context) {
        super(context);

        mCurrentVolumeLevel = OutputDeviceManager.getInstance().getVolume(OutputDeviceManager.DEVICE_DLNA);
    }

    public void initialize() {
        final IUpnpServiceController controller = Dlna.getInstance().getUpnpServiceController();
        controller.resume(CalveZoTV.getInstance());
        // Registers this provider for the renderer discovery callbacks addedDevice and
        // removedDevice.
        controller.getRendererDiscovery().addObserver(this);
    }

    public void release() {
        final IUpnpServiceController controller = Dlna.getInstance().getUpnpServiceController();
        controller.pause();
    }

    @Override
    public void onDiscoveryRequestChanged(final MediaRouteDiscoveryRequest request) {
        super.onDiscoveryRequestChanged(request);

        // A non-null request means the router wants routes, so discovery is resumed; null means no
        // one is listening, so the controller is paused.
        if (request != null) {
            initialize();
        } else {
            release();
        }
    }

    @Override
    public RouteController onCreateRouteController(final String routeId) {
        // Every route id gets a fresh controller, and all of them drive the same shared volume
        // field.
        return new DlnaRouteController();
    }

    /**
     * Rebuilds and replaces the whole descriptor rather than patching one route, so a removed
     * device drops out just by being absent from the list.
     */
    private void publishRoutes() {
        mUiHandler.post(new Runnable() {

            @Override
            public void run() {
                final MediaRouteProviderDescriptor.Builder builder = new MediaRouteProviderDescriptor.Builder();
                for (IOutputDevice device : mOutputDevices) {
                    builder.addRoute(new MediaRouteDescriptor.Builder(device.getUID(), device.getFriendlyName())
                            .addControlFilters(getControlFilters())
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE)
                            .setVolumeMax(DLNA_ROUTE_MAX_VOLUME)
                            .setVolume(mCurrentVolumeLevel)
                            .setDescription(DLNA_RENDERER_DESCRIPTION)
                            .build());
                }
                setDescriptor(builder.build());
            }
        });
    }

    /**
     * A route matches only a request that carries CATEGORY_DLNA_ROUTE.
     */
    private List<IntentFilter> getControlFilters() {
        final IntentFilter f = new IntentFilter();
        f.addCategory(CATEGORY_DLNA_ROUTE);
        return Lists.newArrayList(f);
    }

    public class DlnaRouteController extends RouteController {

        private DlnaRouteControlRequestHandler mControlRequestHandler;

        public DlnaRouteController() {
            mControlRequestHandler = new DlnaRouteControlRequestHandler();
        }

        @Override
        public boolean onControlRequest(final Intent intent, final MediaRouter.ControlRequestCallback callback) {
            mControlRequestHandler.handle(intent, callback);
            return true;
        }

        /**
         * Asks the device for its volume on selection so the route shows the real level instead of
         * the cached one.
         */
        @Override
        public void onSelect() {
            final Intent getVolumeRequest = new Intent();
            getVolumeRequest.setAction(DlnaRouteControlRequestHandler.ACTION_GET_VOLUME);
            onControlRequest(getVolumeRequest, new MediaRouter.ControlRequestCallback() {
                @Override
                public void onResult(final Bundle data) {
                    if (data == null) {
                        return;
                    }
                    // A missing key yields -1, and the cached level is left unchanged.
                    final int volumeLevel = data.getInt(DlnaRouteControlRequestHandler.EXTRA_VOLUME_LEVEL, -1);
                    if (volumeLevel == -1) {
                        return;
                    }
                    // Reads the reply as 0–100; 33 becomes 20*33/100 = 6 after integer truncation.
                    mCurrentVolumeLevel = getAbsoluteVolumeLevel(volumeLevel);
                    publishRoutes();
                }
            });
        }

        @Override
        public void onSetVolume(final int volume) {
            // The local level is clamped and republished before the device is told, so the UI
            // updates even if the request fails.
            mCurrentVolumeLevel = getNormalizedVolumeLevel(volume);
            publishRoutes();
            setRemoteVolume(getRelativeVolumeLevel(mCurrentVolumeLevel));
        }

        @Override
        public void onUpdateVolume(final int delta) {
            // The delta applies to the cached level, not to a fresh device reading: 19 + 3 = 22 is
            // clamped to 20 and sent as 100.
            mCurrentVolumeLevel = getNormalizedVolumeLevel(mCurrentVolumeLevel + delta);
            publishRoutes();
            setRemoteVolume(getRelativeVolumeLevel(mCurrentVolumeLevel));
        }

        private void setRemoteVolume(final int level) {
            final Intent setVolumeRequest = new Intent();
            setVolumeRequest.setAction(DlnaRouteControlRequestHandler.ACTION_SET_VOLUME);
            setVolumeRequest.putExtra(DlnaRouteControlRequestHandler.EXTRA_VOLUME_LEVEL, level);
            // Uses no callback, so the device's reply is ignored.
            onControlRequest(setVolumeRequest, null);
        }

        private int getRelativeVolumeLevel(final int level) {
            // Route scale to percent: 15 gives 100*15/20 = 75.
            return 100 * level / DLNA_ROUTE_MAX_VOLUME;
        }

        private int getAbsoluteVolumeLevel(final int level) {
            return DLNA_ROUTE_MAX_VOLUME * level / 100;
        }

        private int getNormalizedVolumeLevel(final int level) {
            // Clamps to 0..DLNA_ROUTE_MAX_VOLUME; -3 gives 0 and 25 gives 20.
            return Math.max(Math.min(level, DLNA_ROUTE_MAX_VOLUME), 0);
        }

    }

    @Override
    public void addedDevice(final IUpnpDevice device) {
        if (device != null) {
            // A device equal to one already listed replaces it in place, which avoids duplicate
            // routes and keeps its position.
            final int index = mOutputDevices.indexOf(device);
            if (index >= 0) {
                mOutputDevices.set(index, device);
            } else {
                mOutputDevices.add(device);
            }
            publishRoutes();
        }
    }

    @Override
    public void removedDevice(final IUpnpDevice device) {
        // Republishes even when the device was not listed.
        mOutputDevices.remove(device);
        publishRoutes();
    }

}
