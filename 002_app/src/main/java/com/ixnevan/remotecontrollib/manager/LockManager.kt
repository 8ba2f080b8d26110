package com.ixnevan.remotecontrollib.manager

import android.content.SharedPreferences
import android.os.SystemClock
import android.app.Application
import java.lang.ref.WeakReference
import app.core.AppBackgroundNotifier
import app.core.AppInBackgroundCallback

class LockManager(
    appBackgroundNotifier: AppBackgroundNotifier,
    // The application (RemoteControlApplication); only its system services are used.
    val application: Application,
    val preferences: SharedPreferences
) {

    val defaultFlags = 33023

    /**
     * Kept as a field because the notifier holds it only weakly.
     */
    private val appInBackgroundCallback: AppInBackgroundCallback

    /**
     * Must be on the SystemClock.elapsedRealtime() clock, because isLockRequired subtracts it from
     * that.
     */
    var backgroundTimestamp: Long = 0

    var isLocked: Boolean = false

    var deviceSecured: Boolean = false

    /**
     * PreferenceChangeListener(this), the R8-merged listener's case 1 (which it keeps): turning the
     * lock on sets backgroundTimestamp to Long.MAX_VALUE; turning it off leaves the timestamp. Kept
     * as a field because SharedPreferences holds its listeners only weakly.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == "lock_enabled" && sharedPreferences.getBoolean("lock_enabled", false)) {
            backgroundTimestamp = Long.MAX_VALUE
        }
    }

    init {
        deviceSecured = isDeviceSecured()
        appInBackgroundCallback = AppInBackgroundCallback(this)
        appBackgroundNotifier.callbacks.add(WeakReference(appInBackgroundCallback))

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // Clears the lock setting when the device is not secured, so it never stays enabled
        // without device security.
        if (!isDeviceSecured() and preferences.getBoolean(
                "lock_enabled",
                false
            )
        ) {
            preferences.edit()
                .putBoolean("lock_enabled", false)
                .apply()
        }
    }

    fun isDeviceSecured(): Boolean {
        // defaultFlags = weak biometrics or the device credential (PIN, pattern, password); 0 = success.
        return application.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
            ?.canAuthenticate(defaultFlags) == 0
    }

    fun isLockRequired(): Boolean {
        // With backgroundTimestamp 10000, now 70000 and timeout "60000", 60000 >= 60000, so a lock
        // is required. A missing timeout counts as 0; non-numeric text throws
        // NumberFormatException.
        return isDeviceSecured().and(
            preferences.getBoolean(
                "lock_enabled",
                false
            )
        )
            .and(
                SystemClock.elapsedRealtime().minus(backgroundTimestamp)
                        >= (preferences.getString(
                    "lock_timeout_value",
                    "0"
                )?.toLong() ?: 0L)
            )
    }

}
