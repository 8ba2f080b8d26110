/*
 * The application: reachable from anywhere as a Context through getInstance. On start it sets up
 * the image loader, and offers the DLNA renderers to the media router as routes (discovery starts
 * only when a screen asks the router for DLNA routes).
 */
package com.calvezo.app;

import android.app.Application;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.dlna.DlnaMediaRouteProvider;
import com.calvezo.app.upnp.OutputDeviceManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CalveZoTV extends Application {

    private static CalveZoTV sInstance;

    public static CalveZoTV getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }

        MediaRouter router = MediaRouter.getInstance(this);
        router.addProvider(new DlnaMediaRouteProvider(this));
        OutputDeviceManager.getInstance().attach(router);
    }
}
