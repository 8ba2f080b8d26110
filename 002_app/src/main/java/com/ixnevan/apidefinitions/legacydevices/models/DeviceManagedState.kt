package com.ixnevan.apidefinitions.legacydevices.models

import java.util.Locale
import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

/**
 * Managed state of the device
 */
@eu3(generateAdapter = false)
enum class DeviceManagedState(val value: String) {

    /**
     * State of device not yet defined
     */
    @vt3(name = "Undefined")
    Undefined("Undefined"),

    /**
     * Manager of the device is unknown
     */
    @vt3(name = "UnknownManager")
    UnknownManager("UnknownManager"),

    /**
     * Device is not managed by the current account
     */
    @vt3(name = "WeAreNotManager")
    WeAreNotManager("WeAreNotManager"),

    /**
     * Device is managed by the current account
     */
    @vt3(name = "WeAreManager")
    WeAreManager("WeAreManager");

    /**
     * decode compares against this string, so changing it changes which inputs decode.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): DeviceManagedState? {
            if (data == null) {
                return null
            }
            // Locale.ROOT keeps the lowercasing independent of the device locale, so
            // "WEAREMANAGER" and "weaRemanager" both decode to WeAreManager.
            val dataString = data.toString().lowercase(Locale.ROOT)

            // Matches the instance itself or its value, ignoring case
            return values().find {
                data == it || it.toString().lowercase(Locale.ROOT) == dataString
            }
        }

        fun encode(data: Any?): String? {
            // Any input other than a DeviceManagedState encodes to null.
            return (data as? DeviceManagedState)?.value
        }
    }
}
