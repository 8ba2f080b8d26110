/*
 * Coordinates a barcode capture screen around one activity and its decorated scanner view, and
 * offers pausing and an error dialog. The constructor attaches an event dispatcher that holds this
 * controller to the inner barcode view, creates a Handler, and builds the receiver controller and
 * beep player from the activity. pauseScanning sets decodeStopped, and showErrorDialog reads that
 * flag and resultHandled, so a dialog is never shown after either one is set.
 */
package app.core;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixnevan.teamviewer.market.mobile.R;

public final class CaptureController {
    public static final int STATE_NONE = 0;
    public final CaptureActivity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final BeepPlayer inactivityTimer;
    public final BarcodeReceiverController orientationLock;
    public int cameraId = -1;
    public boolean torchOn = false;
    public boolean beepEnabled = true;
    public String lastResultText = "";
    public boolean resultHandled = false;
    public boolean decodeStopped = false;
    public final StatusCallback statusCallback = new StatusCallback(this);
    public boolean paused = false;

    public CaptureController(CaptureActivity captureActivity, DecoratedBarcodeView decoratedBarcodeView) {
        ScannerEventDispatcher scannerEventDispatcher = new ScannerEventDispatcher(this, (byte) 1);
        this.activity = captureActivity;
        this.barcodeView = decoratedBarcodeView;
        // The dispatcher is added to the inner barcode view's v collection only after the fields
        // above are set, so it can reach a complete controller.
        decoratedBarcodeView.getBarcodeView().v.add(scannerEventDispatcher);
        // The no-argument Handler binds to the Looper of the constructing thread, so construction
        // must happen on a thread that has one.
        this.handler = new Handler();
        this.orientationLock = new BarcodeReceiverController(captureActivity, new CaptureAction(this, (byte) 0));
        this.inactivityTimer = new BeepPlayer(captureActivity);
    }

    public final void pauseScanning() {
        DecoratedBarcodeView decoratedBarcodeView = this.barcodeView;
        CameraSession cameraSession = decoratedBarcodeView.getBarcodeView().m;
        // An open camera session only marks decoding as stopped; a missing or closed session
        // finishes the activity instead, and both paths then run the two calls below.
        if (cameraSession != null && !cameraSession.closed) {
            this.decodeStopped = true;
        } else {
            this.activity.finish();
        }
        decoratedBarcodeView.m.c();
        this.orientationLock.unregister();
    }

    public final void showErrorDialog(String message) {
        final CaptureActivity captureActivity = this.activity;
        // No dialog once the activity is finishing, a result was handled or pauseScanning stopped
        // decoding.
        if (captureActivity.isFinishing() || this.resultHandled || this.decodeStopped) {
            return;
        }
        // An empty message falls back to the framework-bug text; a null message would throw on
        // isEmpty.
        if (message.isEmpty()) {
            message = captureActivity.getString(R.string.zxing_msg_camera_framework_bug);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(captureActivity);
        builder.setTitle(captureActivity.getString(R.string.zxing_app_name));
        builder.setMessage(message);
        // Both the OK button and cancelling route back to this controller through listener objects
        // that hold it.
        builder.setPositiveButton(R.string.zxing_button_ok, new DialogClickListener(this, (byte) 1));
        builder.setOnCancelListener(new DialogCancelListener(this, (byte) 0));
        builder.show();
    }
}
