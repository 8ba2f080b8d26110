package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * The app lock the application starts (LockViewManager): on a secured device with the lock on and its
 * timeout passed, a resumed screen is sent to the lock screen; with the lock off nothing is started.
 * A successful unlock on the lock screen (its device prompt's success) closes it and unlocks the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppLockTest {

    @Test
    public void aResumedScreenGoesToTheLockScreenWhileTheLockIsRequired() {
        RemoteControlApplication application = (RemoteControlApplication) RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(application.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LockManager lockManager = application.lockManager;

        Robolectric.buildActivity(Activity.class).setup();
        assertNull(Shadows.shadowOf((Application) application).getNextStartedActivity());

        application.sharedPreferences.edit().putBoolean("lock_enabled", true).putString("lock_timeout_value", "0").commit();
        lockManager.setBackgroundTimestamp(0L);
        Robolectric.buildActivity(Activity.class).setup();

        Intent started = Shadows.shadowOf((Application) application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LockViewManager.LOCK_SCREEN_ACTIVITY, started.getComponent().getClassName());
    }

    @Test
    public void aSuccessfulUnlockClosesTheLockScreenAndUnlocksTheApp() {
        RemoteControlApplication application = (RemoteControlApplication) RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(application.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LockManager lockManager = application.lockManager;
        lockManager.setLocked(true);
        LockScreenActivity lockScreen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();

        // What the device's prompt reports when the user unlocks (the prompt itself is the system's).
        new ViewModelProvider(lockScreen).get(BiometricPromptState.class).authCallback.onAuthenticationSucceeded(null);

        assertTrue(lockScreen.isFinishing());
        assertFalse(lockManager.isLocked());
    }
}
