package com.ixnevan.remotecontrolviewlib.activity;

import com.ixnevan.teamviewer.market.mobile.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import core.ActivityPermissions;
import core.ArrayUtils;
import core.BarcodeFormat;
import core.BarcodeResult;
import core.BeepManager;
import core.CollectionUtils;
import core.ContextPermissions;
import core.DialogButton;
import core.DialogButtonListener;
import core.DialogHandle;
import core.DialogListenerManager;
import core.DialogListenerRegistry;
import core.FormatDecoderFactory;
import core.IdResources;
import core.LayoutResources;
import core.MessageDialogFragment;
import core.QrScannerViewModel;
import core.StringResources;
import core.SupportActionBar;
import core.ToolbarActivity;
import core.ViewModelFactories;

/**
 * Scans QR codes for device authentication. A code accepted by the view model reopens
 * SettingsActivity with a validity extra.
 */
public final class DeviceAuthenticationQrScannerActivity extends ToolbarActivity {

    public static final Companion Companion = new Companion();

    public QrScannerViewModel viewModel;
    public View rootView;
    public DecoratedBarcodeView barcodeView;
    public BeepManager beepManager;

    // Opens the app's system settings page so the camera permission can be granted there.
    public final DialogButtonListener openSettingsListener = new DialogButtonListener() {
        @Override
        public void onClick(DialogHandle dialog) {
            viewModel.onOpenSettingsClicked();
            Intent intent = new Intent();
            Context context = DeviceAuthenticationQrScannerActivity.this;
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            DeviceAuthenticationQrScannerActivity.this.startActivity(intent);
        }
    };

    /**
     * Declining the rationale finishes the activity, since scanning cannot go on without the
     * camera permission.
     */
    public final DialogButtonListener cancelListener = new DialogButtonListener() {
        @Override
        public void onClick(DialogHandle dialog) {
            viewModel.onPermissionRationaleCancelled();
            if (dialog != null) {
                dialog.dismiss();
            }
            DeviceAuthenticationQrScannerActivity.this.finish();
        }
    };

    /**
     * Order matters: ignored scans are dropped silently, blocked scans at most show a hint, and
     * only then does the beep play. The beep therefore marks a scan that is actually processed.
     */
    private void handleScanResult(BarcodeResult result) {
        if (viewModel.shouldIgnoreScan(result.getText())) {
            return;
        }
        if (viewModel.isScanBlocked()) {
            if (viewModel.shouldShowScanBlockedHint()) {
                // Snackbar duration 0 is LENGTH_LONG.
                Snackbar.make(rootView, StringResources.device_authentication_qr_scan_busy, 0).M(0).Q();
            }
            return;
        }
        beepManager.playBeep();
        String text = result.getText();
        if (viewModel.handleQrCode(text)) {
            // With CLEAR_TOP, if SettingsActivity is already in the task, the activities above it,
            // this scanner included, are closed.
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IS_DEVICE_AUTHENTICATION_QR_CODE_VALID", true);
            startActivity(intent);
        } else {
            Snackbar.make(rootView, StringResources.device_authentication_qr_code_invalid, 0).Q();
        }
    }

    private boolean hasCameraPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextPermissions.checkSelfPermission(this, "android.permission.CAMERA") == 0;
    }

    private boolean hasCameraHardware() {
        // "camera.any" also counts front and external cameras, not only a back camera.
        return getPackageManager().hasSystemFeature("android.hardware.camera.any");
    }

    private void initializeScanner() {
        barcodeView.initializeFromIntent(getIntent());
        // Restricting the decoder to QR_CODE keeps other barcode formats from reaching
        // handleScanResult.
        barcodeView.getBarcodeView().setDecoderFactory(new FormatDecoderFactory(CollectionUtils.listOf(BarcodeFormat.QR_CODE)));
        barcodeView.b(result -> handleScanResult(result));
    }

    private void requestCameraPermission() {
        // When a rationale is due, the settings dialog replaces the system prompt. Request code 0
        // must match the check in onRequestPermissionsResult. requestPermissions exists only from
        // API 23.
        if (ActivityPermissions.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            showCameraPermissionRationale();
        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
        }
    }

    private void showCameraPermissionRationale() {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance();
        dialog.setCancelable(true);
        dialog.setTitle(StringResources.camera_permission_rationale_title);
        dialog.setMessage(StringResources.camera_permission_rationale_message);
        dialog.setPositiveButtonText(StringResources.camera_permission_rationale_open_settings);
        dialog.setNegativeButtonText(StringResources.camera_permission_rationale_cancel);
        // With no registry, both buttons stay without listeners.
        DialogListenerManager manager = DialogListenerRegistry.getInstance();
        if (manager != null) {
            manager.register(openSettingsListener, new DialogButton(dialog, DialogButton.Type.Positive));
        }
        if (manager != null) {
            manager.register(cancelListener, new DialogButton(dialog, DialogButton.Type.Negative));
        }
        dialog.show(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_device_authentication_qr_scanner);
        getToolbarHelper().setupToolbar(R.id.toolbar, true);
        SupportActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(StringResources.device_authentication_qr_scanner_title));
        }
        viewModel = ViewModelFactories.get().createQrScannerViewModel(this);
        rootView = findViewById(android.R.id.content);
        barcodeView = (DecoratedBarcodeView) findViewById(IdResources.barcode_scanner);
        beepManager = new BeepManager(this);
        // Without camera hardware, only a message is shown and the scanner is never initialized.
        if (!hasCameraHardware()) {
            Snackbar.make(rootView, StringResources.device_authentication_no_camera, 0).Q();
        } else if (!hasCameraPermission()) {
            requestCameraPermission();
        } else {
            initializeScanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.f();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Granted only if some result equals PERMISSION_GRANTED (0). An empty result array, as
        // from an interrupted request, counts as denied and finishes the activity.
        if (requestCode == 0 && ArrayUtils.contains(grantResults, 0)) {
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
        // Checked again on every resume, because the permission may have been granted in system
        // settings while the activity was away.
        if (hasCameraPermission()) {
            initializeScanner();
            barcodeView.h();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
