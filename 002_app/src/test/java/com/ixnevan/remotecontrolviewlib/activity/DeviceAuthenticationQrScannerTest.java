package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.DialogButton;
import app.core.TvDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** The device-authentication QR scanner asks for the camera through the app's settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceAuthenticationQrScannerTest {

    @Test
    public void cameraRationaleOpensTheAppSettings() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.setSystemFeature("android.hardware.camera.any", true);
        packages.setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        DeviceAuthenticationQrScannerActivity activity = Robolectric.buildActivity(DeviceAuthenticationQrScannerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        TvDialogFragment rationale = (TvDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tvdialog");
        rationale.notifyButtonClicked(DialogButton.Positive);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }
}
