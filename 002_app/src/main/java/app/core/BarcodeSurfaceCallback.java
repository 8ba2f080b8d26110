/*
 * Passes the surface lifecycle to a BarcodeView. When the surface reports a size, the size is
 * stored on the view and the preview is asked to start. When the surface is destroyed, the stored
 * size is cleared. Creating the surface alone does nothing, because only surfaceChanged supplies a
 * size.
 */
package app.core;

import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeSurfaceCallback implements android.view.SurfaceHolder.Callback {
    public final BarcodeView barcodeView;

    public BarcodeSurfaceCallback(BarcodeView barcodeView) {
        this.barcodeView = barcodeView;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // A null holder returns early and leaves the stored size and the preview untouched.
        if (surfaceHolder == null) {
            io.sentry.android.core.v0.c("cm0", "*** WARNING *** surfaceChanged() gave us a null surface!");
            return;
        }
        // In the Android callback i is the pixel format, which is ignored here, and i2 and i3 are
        // the new width and height.
        PreviewSize previewSize = new PreviewSize(i2, i3);
        ScannerPreview preview = this.barcodeView;
        preview.surfaceSize = previewSize;
        preview.startPreviewIfReady();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // After this, the view's surfaceSize stays null until surfaceChanged runs again.
        this.barcodeView.surfaceSize = null;
    }
}
