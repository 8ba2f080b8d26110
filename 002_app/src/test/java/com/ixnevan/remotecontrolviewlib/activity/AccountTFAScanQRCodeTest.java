package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.DialogButton;
import app.core.TvDialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import common.ScanDelegateProvider;
import common.ScanResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** The account TFA scanner hands decoded codes to the delegate it gets from the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AccountTFAScanQRCodeTest {

    @After
    public void clearFactory() {
        ScanDelegateProvider.setFactory(null);
    }

    @Test
    public void decodedCodeReachesTheDelegateAndNotNowCloses() {
        List<String> scanned = new ArrayList<>();
        List<AccountTFAScanQRCodeActivity> owners = new ArrayList<>();
        ScanDelegateProvider.setFactory(owner -> {
            owners.add(owner);
            return scanned::add;
        });
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.setSystemFeature("android.hardware.camera.any", true);
        packages.setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        AccountTFAScanQRCodeActivity activity = Robolectric.buildActivity(AccountTFAScanQRCodeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertSame(activity, owners.get(0));

        new ScanResultCallback(0, activity).barcodeResult(
                new BarcodeResult(new Result("tfa-code", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(List.of("tfa-code"), scanned);

        // The camera rationale's "not now" closes the scanner.
        TvDialogFragment rationale = (TvDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tvdialog");
        rationale.notifyButtonClicked(DialogButton.Negative);
        assertTrue(activity.isFinishing());
    }
}
