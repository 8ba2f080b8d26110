/*
 * Camera and scanner event sink whose reaction depends on kind. Kind 0 wraps a BarcodeView and
 * forwards each event to every dispatcher in that view's v list. Kind 1 wraps a CaptureController:
 * it finishes the activity on camera close once decoding has stopped, and shows an error dialog on
 * camera error. Any other kind wraps a ViewfinderView and handles only preview-ready, by copying
 * the framing rectangle and preview size and then redrawing. An event that a kind does not handle
 * returns without effect.
 */
package app.core;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class ScannerEventDispatcher {
    public final byte kind;
    public final Object target;

    /**
     * The target's type must match kind; a mismatch fails with ClassCastException when an event
     * handled by that kind arrives.
     */
    public ScannerEventDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void onCameraClosed() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Each listener is itself a dispatcher, so nested kind-0 dispatchers forward
                // recursively. Listeners must not change the list during dispatch, because
                // ArrayList iteration then throws ConcurrentModificationException.
                for (ScannerEventDispatcher dispatcher : (ArrayList<ScannerEventDispatcher>) ((BarcodeView) obj).v) {
                    dispatcher.onCameraClosed();
                }
                return;
            case 1: {
                CaptureController captureController = (CaptureController) obj;
                // A close that arrives while decoding is still running is ignored.
                if (captureController.decodeStopped) {
                    Log.d("bn0", "Camera closed; finishing activity");
                    captureController.activity.finish();
                }
                return;
            }
            default:
                return;
        }
    }

    public final void onCameraError(Exception exc) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                for (ScannerEventDispatcher dispatcher : (ArrayList<ScannerEventDispatcher>) ((BarcodeView) obj).v) {
                    dispatcher.onCameraError(exc);
                }
                return;
            case 1: {
                CaptureController captureController = (CaptureController) obj;
                // Every camera error shows the same framework-bug message; the exception itself is
                // not displayed.
                captureController.showErrorDialog(captureController.activity.getString(R.string.zxing_msg_camera_framework_bug));
                return;
            }
            default:
                return;
        }
    }

    private void onPreviewError(Exception exc) {
    }

    public final void onPreviewReady() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                for (ScannerEventDispatcher dispatcher : (ArrayList<ScannerEventDispatcher>) ((BarcodeView) obj).v) {
                    dispatcher.onPreviewReady();
                }
                return;
            // The controller has no preview-ready handling.
            case 1:
                return;
            default: {
                ViewfinderView viewfinderView = (ViewfinderView) obj;
                ScanPreview scanPreview = viewfinderView.u;
                if (scanPreview != null) {
                    Rect framingRect = scanPreview.getFramingRect();
                    PreviewSize previewSize = viewfinderView.u.getPreviewSize();
                    // Both values are needed; if either is missing, the previous rectangle and
                    // size stay in place, yet the view is still invalidated.
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.v = framingRect;
                        viewfinderView.w = previewSize;
                    }
                }
                viewfinderView.invalidate();
                return;
            }
        }
    }

    private void onPreviewStarted() {
    }

    public final void onResume() {
        // Resume and pause are forwarded only by kind 0; other kinds ignore them.
        switch (this.kind) {
            case 0:
                for (ScannerEventDispatcher dispatcher : (ArrayList<ScannerEventDispatcher>) ((BarcodeView) this.target).v) {
                    dispatcher.onResume();
                }
                return;
            default:
                return;
        }
    }

    private void onScanStart() {
    }

    public final void onPause() {
        switch (this.kind) {
            case 0:
                for (ScannerEventDispatcher dispatcher : (ArrayList<ScannerEventDispatcher>) ((BarcodeView) this.target).v) {
                    dispatcher.onPause();
                }
                return;
            default:
                return;
        }
    }

    private void onScanStop() {
    }

    private void onScanPause() {
    }

    private void onTorchOn() {
    }

    private void onTorchOff() {
    }
}
