package com.ixnevan.remotecontrollib.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;

import app.core.AppBackgroundNotifier;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The app lock: switched on, it starts unlocked; when the app's last activity stops the time is
 * kept, and the lock is required only once the chosen timeout has passed in the background (on a
 * secured device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LockManagerTest {

    @Test
    public void lockIsRequiredOnlyAfterTheTimeoutInTheBackground() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(application.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        SharedPreferences preferences = application.getSharedPreferences("lock-test", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("lock_enabled", false).putString("lock_timeout_value", "60000").commit();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));

        AppBackgroundNotifier notifier = new AppBackgroundNotifier(application);
        LockManager lockManager = new LockManager(notifier, application, preferences);
        // Switching the lock on starts it unlocked.
        preferences.edit().putBoolean("lock_enabled", true).commit();
        assertFalse(lockManager.isLockRequired());
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start().resume();

        activity.pause().stop();
        assertFalse(lockManager.isLockRequired());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertFalse(lockManager.isLockRequired());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        assertTrue(lockManager.isLockRequired());
    }

    @Test
    public void aRotatedScreenStillGoesToTheBackgroundWhenItStops() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(application.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        SharedPreferences preferences = application.getSharedPreferences("lock-test", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("lock_enabled", false).putString("lock_timeout_value", "60000").commit();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        LockManager lockManager = new LockManager(new AppBackgroundNotifier(application), application, preferences);
        preferences.edit().putBoolean("lock_enabled", true).commit();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();

        activity.recreate();
        activity.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertTrue(lockManager.isLockRequired());
    }
}
