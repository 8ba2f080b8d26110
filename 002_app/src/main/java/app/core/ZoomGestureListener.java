/*
 * Bridges ScaleGestureDetector callbacks to a RemoteGestureController. Starting a pinch switches
 * the controller to local zoom with scrolling active, each scale step zooms the handler around the
 * focus point, and ending resets the mode to None.
 */
package app.core;

import android.view.ScaleGestureDetector;

public final class ZoomGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final RemoteGestureController zoomController;

    public ZoomGestureListener(RemoteGestureController appRemoteControlHandler2) {
        this.zoomController = appRemoteControlHandler2;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        // Returning false leaves the detector accumulating the scale factor until a step arrives
        // while the gesture is in progress.
        if (!detector.isInProgress()) {
            return false;
        }
        ImageZoomController imageZoomController = this.zoomController.handler;
        // Without a handler the step is still reported as handled, so that movement is dropped
        // rather than saved for later.
        if (imageZoomController != null) {
            imageZoomController.zoomAt(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        detector.getClass();
        RemoteGestureController appRemoteControlHandler2 = this.zoomController;
        appRemoteControlHandler2.gestureMode = InteractionSource.LocalZoom;
        appRemoteControlHandler2.scrollingActive = true;
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public void onScaleEnd(ScaleGestureDetector detector) {
        detector.getClass();
        this.zoomController.gestureMode = InteractionSource.None;
    }
}
