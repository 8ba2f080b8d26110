/*
 * Requests a single camera preview frame in two hops. A kind 0 task checks that the controller is
 * open and, if it is, enqueues a kind 1 copy on the controller's camera thread. Any other kind
 * makes the callback the target of the camera's one-shot preview callback.
 */
package app.core;

import android.hardware.Camera;
import android.util.Log;

public final class CameraPreviewTask implements Runnable {
    public final byte kind;
    public final CameraController controller;
    public final ContactApiWrapper callback;

    public CameraPreviewTask(final CameraController controller, final ContactApiWrapper callback, final byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    public final void run() {
        byte kind = this.kind;
        ContactApiWrapper callback = this.callback;
        CameraController controller = this.controller;
        // Only 0 is the entry step; every other byte value, not only 1, takes the registration
        // branch.
        switch (kind) {
            case 0:
                if (!controller.isOpen) {
                    Log.d("ul0", "Camera is closed, not requesting preview");
                } else {
                    controller.cameraThread.enqueue(new CameraPreviewTask(controller, callback, (byte) 1));
                }
                return;
            default:
                {
                    CameraWrapper wrapper = controller.wrapper;
                    Camera camera = wrapper.camera;
                    // If the camera is missing or preview is disabled, the request is dropped
                    // without calling back.
                    if (camera != null && wrapper.previewEnabled) {
                        PreviewCallbackWrapper previewCallback = wrapper.previewCallback;
                        // The wrapper's single preview callback object is reused, so a newer
                        // request replaces the target of an earlier one that has not fired yet.
                        previewCallback.target = callback;
                        camera.setOneShotPreviewCallback(previewCallback);
                    }
                    return;
                }
        }
    }
}
