/*
 * Creates a MediaRenderer and adds its LocalDevice to the registry of the given
 * AndroidUpnpService, which publishes it to the network. startMediaRenderer does the same on a new
 * thread with a fresh renderer and overwrites both fields, so later calls act on the newest
 * renderer. reconnectMediaServer adds the current device again, and onDestory forwards to the
 * current renderer.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.content.Context;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.LocalDevice;

public class MediaRendererController {

    public static String TAG = MediaRendererController.class.getName();

    public AndroidUpnpService upnpService;
    public MediaRenderer mediaRenderer;
    private LocalDevice localRenderer;
    private Context context;
    private int startCount;
    private boolean rendererDestroyed;

    public MediaRendererController(Context context, AndroidUpnpService upnpService) {
        super();
        this.upnpService = upnpService;
        this.context = context;

        mediaRenderer = new MediaRenderer(context);
        localRenderer = mediaRenderer.getDevice();
        // Runs on the calling thread, so the device is registered before the constructor returns.
        upnpService.getRegistry().addDevice(localRenderer);
    }

    public void startMediaRenderer() {
        final int start;
        synchronized (this) {
            start = ++startCount;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                synchronized (MediaRendererController.this) {
                    if (start != startCount)
                        return;
                    if (!rendererDestroyed)
                        mediaRenderer.onDestroy();
                    upnpService.getRegistry().removeDevice(localRenderer);
                    // Written from the worker thread; callers may still get the previous renderer from
                    // getMediaRenderer until this finishes.
                    mediaRenderer = new MediaRenderer(context);
                    rendererDestroyed = false;

                    localRenderer = mediaRenderer.getDevice();
                    upnpService.getRegistry().addDevice(localRenderer);
                }
            }
        }).start();
    }

    public synchronized void reconnectMediaServer() {
        // Adds whichever device the constructor or startMediaRenderer stored last.
        upnpService.getRegistry().addDevice(localRenderer);
        if (AppSettings.LOGGING)
            Log.d(TAG, "reconnectMediaServer");
    }

    public AndroidUpnpService getUpnpService() {
        return upnpService;
    }

    public MediaRenderer getMediaRenderer() {
        return mediaRenderer;
    }

    /**
     * Destroys only the renderer currently held in mediaRenderer.
     */
    public synchronized void onDestory() {
        startCount++;
        rendererDestroyed = true;
        mediaRenderer.onDestroy();
    }
}
