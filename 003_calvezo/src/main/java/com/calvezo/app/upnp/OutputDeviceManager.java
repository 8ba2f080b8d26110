/*
 * The app's output devices: holds one controller a kind of device (DLNA renderers so far), lets
 * the DLNA controller follow the media router's route selection, and tells the route volume last
 * known for a kind of device (DEVICE_DLNA: on the DLNA routes' 0..20 scale).
 */
package com.calvezo.app.upnp;

import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.dlna.DlnaDeviceController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OutputDeviceManager {

    public static final int DEVICE_LOCAL = 0;
    public static final int DEVICE_DLNA = 1;

    private static volatile OutputDeviceManager sInstance;

    private final Map<Class<?>, Object> mControllers = new ConcurrentHashMap<Class<?>, Object>();
    private final DlnaDeviceController mDlnaDeviceController = new DlnaDeviceController();

    private OutputDeviceManager() {
        mControllers.put(DlnaDeviceController.class, mDlnaDeviceController);
    }

    public static OutputDeviceManager getInstance() {
        OutputDeviceManager result = sInstance;
        if (result == null) {
            synchronized (OutputDeviceManager.class) {
                result = sInstance;
                if (result == null) {
                    sInstance = result = new OutputDeviceManager();
                }
            }
        }
        return result;
    }

    /**
     * Follows selections and volume changes of every route, without asking for discovery.
     */
    public void attach(MediaRouter router) {
        router.addCallback(MediaRouteSelector.EMPTY, mDlnaDeviceController,
                MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
    }

    public <T> T getOutputDeviceController(Class<T> clazz) {
        return clazz.cast(mControllers.get(clazz));
    }

    /**
     * Last route volume of the device kind; 0 for a kind without a route volume.
     */
    public int getVolume(int deviceType) {
        return deviceType == DEVICE_DLNA ? mDlnaDeviceController.getVolumeLevel() : 0;
    }
}
