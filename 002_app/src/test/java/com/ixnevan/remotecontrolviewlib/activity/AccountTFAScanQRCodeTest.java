package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.DialogButton;
import app.core.TvDialogFragment;

import common.ScanDelegateProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The account TFA scanner asks for the camera and closes on the rationale's "not now". Nothing in the
 * program starts this screen or sets ScanDelegateProvider.factory (its onCreate needs one), so the test
 * sets a factory whose delegate does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountTFAScanQRCodeTest {

    @After
    public void clearFactory() {
        ScanDelegateProvider.setFactory(null);
    }

    @Test
    public void notNowOnTheCameraRationaleCloses() {
        ScanDelegateProvider.setFactory(owner -> code -> { });
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.setSystemFeature("android.hardware.camera.any", true);
        packages.setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        AccountTFAScanQRCodeActivity activity = Robolectric.buildActivity(AccountTFAScanQRCodeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        TvDialogFragment rationale = (TvDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tvdialog");
        rationale.notifyButtonClicked(DialogButton.Negative);
        assertTrue(activity.isFinishing());
    }
}
