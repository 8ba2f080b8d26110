/*
 * Scans QR codes with the camera for device authentication and hands each decoded text to a
 * QrScannerViewModel. Without camera permission, the activity either shows a rationale dialog,
 * whose buttons open the app settings or finish the activity, or asks the system for permission;
 * the answer then starts scanning or finishes. Each decoded code passes the view model's ignore
 * and block checks before handleQrCode decides between returning to SettingsActivity and showing
 * an invalid-code message. The scanner pauses in onPause and is set up and resumed in onResume
 * while permission is held.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import com.ixnevan.teamviewer.market.mobile.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collections;

import app.core.DialogButton;
import app.core.DialogButtonRegistry;
import app.core.DialogListener;
import app.core.LocationPoint;
import app.core.QrScannerViewModel;
import app.core.TitleDialogFactory;
import app.core.TvDialogFragment;
import app.core.ViewModelFactories;
import kotlin.collections.ArraysKt;
import o.BaseActivity;

public final class DeviceAuthenticationQrScannerActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate; the listeners, the scan handler and the permission callbacks all rely on it
     * being assigned first.
     */
    public QrScannerViewModel viewModel;
    public View rootView;
    public DecoratedBarcodeView barcodeView;
    public BeepManager beepManager;

    // Opens the app's system settings page so the camera permission can be granted there.
    public final DialogListener openSettingsListener = new DialogListener() {
        @Override
        public void buttonClicked(TvDialogFragment dialog) {
            // Tells the view model before leaving for the system settings; the activity itself
            // stays open, so onResume checks the permission again on return.
            viewModel.onOpenSettingsClicked();
            Intent intent = new Intent();
            Context context = DeviceAuthenticationQrScannerActivity.this;
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            DeviceAuthenticationQrScannerActivity.this.startActivity(intent);
        }
    };

    public final DialogListener cancelListener = new DialogListener() {
        @Override
        public void buttonClicked(TvDialogFragment dialog) {
            // Reports the cancel, dismisses the dialog when one was passed, and closes the
            // scanner, since it cannot work without the camera.
            viewModel.onPermissionRationaleCancelled();
            if (dialog != null) {
                dialog.dismiss();
            }
            DeviceAuthenticationQrScannerActivity.this.finish();
        }
    };

    private void handleScanResult(BarcodeResult result) {
        // Checked first, so ignored text produces no beep and no message.
        if (viewModel.shouldIgnoreScan(result.getText())) {
            return;
        }
        // While scanning is blocked the result is dropped; the view model decides whether a busy
        // hint is shown.
        if (viewModel.isScanBlocked()) {
            if (viewModel.shouldShowScanBlockedHint()) {
                Snackbar.make(rootView, R.string.device_authentication_qr_scan_busy, Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_LONG).show();
            }
            return;
        }
        beepManager.playBeepSoundAndVibrate();
        String text = result.getText();
        // On a valid code, CLEAR_TOP returns to a SettingsActivity already in the task and removes
        // the activities above it, and the extra tells it the code was accepted.
        if (viewModel.handleQrCode(text)) {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IS_DEVICE_AUTHENTICATION_QR_CODE_VALID", true);
            startActivity(intent);
        } else {
            Snackbar.make(rootView, R.string.device_authentication_qr_code_invalid, 0).show();
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasCameraHardware() {
        return getPackageManager().hasSystemFeature("android.hardware.camera.any");
    }

    /**
     * Applies the launching intent's scanner settings, limits decoding to QR codes, and decodes
     * continuously so each result reaches handleScanResult.
     */
    private void initializeScanner() {
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        barcodeView.decodeContinuous(result -> handleScanResult(result));
    }

    private void requestCameraPermission() {
        // When the system says a rationale should be shown, the dialog replaces the request;
        // otherwise the request uses code 0, which onRequestPermissionsResult checks. Below API 23
        // no request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            showCameraPermissionRationale();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
        }
    }

    private void showCameraPermissionRationale() {
        TvDialogFragment dialog = new TitleDialogFactory((byte) 5).create();
        dialog.setCancelable(true);
        dialog.headerId = R.string.camera_permission_rationale_title;
        dialog.messageId = R.string.camera_permission_rationale_message;
        dialog.positiveButtonId = R.string.camera_permission_rationale_open_settings;
        dialog.negativeButtonId = R.string.camera_permission_rationale_cancel;
        // Each listener is registered for its button only when the shared registry exists.
        DialogButtonRegistry manager = DialogButtonRegistry.shared;
        if (manager != null) {
            DialogButtonRegistry.submit(openSettingsListener, new LocationPoint(dialog, DialogButton.Positive));
        }
        if (manager != null) {
            DialogButtonRegistry.submit(cancelListener, new LocationPoint(dialog, DialogButton.Negative));
        }
        TvDialogFragment.showOnActivity(dialog, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_authentication_qr_scanner);
        getToolbarHelper().setupToolbar(R.id.toolbar, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.device_authentication_qr_scanner_title));
        }
        viewModel = ViewModelFactories.get().createQrScannerViewModel(this);
        rootView = findViewById(android.R.id.content);
        barcodeView = findViewById(R.id.barcode_scanner);
        beepManager = new BeepManager(this);
        // Without a camera the activity only shows a message and stays open without scanning.
        if (!hasCameraHardware()) {
            Snackbar.make(rootView, R.string.device_authentication_no_camera, 0).show();
        } else if (!hasCameraPermission()) {
            requestCameraPermission();
        } else {
            initializeScanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scanning starts only when the request code is 0 and some result equals 0, which is
        // PERMISSION_GRANTED; any other outcome, including an empty array from a cancelled
        // request, reports denial and finishes.
        if (requestCode == 0 && ArraysKt.contains(grantResults, 0)) {
            viewModel.onCameraPermissionGranted();
            initializeScanner();
        } else {
            viewModel.onCameraPermissionDenied();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one after onCreate and the
        // return from the settings page.
        if (hasCameraPermission()) {
            initializeScanner();
            barcodeView.resume();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
