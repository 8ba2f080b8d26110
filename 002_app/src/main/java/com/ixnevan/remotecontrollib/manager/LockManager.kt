package com.ixnevan.remotecontrollib.manager

import android.content.SharedPreferences
import android.os.SystemClock
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import java.lang.ref.WeakReference
import app.core.AppBackgroundNotifier
import app.core.AppInBackgroundCallback
import app.core.PreferenceChangeListener
import app.core.a80
import app.core.ru

class LockManager(
    appBackgroundNotifier: AppBackgroundNotifier,
    val application: RemoteControlApplication,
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

    init {
        deviceSecured = isDeviceSecured()
        appInBackgroundCallback = AppInBackgroundCallback(this)
        val preferenceChangeListener = PreferenceChangeListener(this)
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
        return ru(a80(application)).g() == 0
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
