package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Device online status.
 */
@JsonClass(generateAdapter = false)
enum class DeviceOnlineStatus(val value: String) {
    /**
     * The device is offline.
     */
    @Json(name = "Offline")
    Offline("Offline"),

    /**
     * The device is online.
     */
    @Json(name = "Online")
    Online("Online");

    /**
     * Returns the wire value, which encode emits and decode compares against.
     */
    override fun toString(): String {
        return this.value
    }

    companion object {

        /**
         * Decode json object
         *
         * @param data
         * Json object to decode
         * @return enum value
         */
        fun decode(data: Any?): DeviceOnlineStatus? {
            return if (data != null) {
                // Lowercasing with Locale.ROOT keeps matching independent of the default locale,
                // so "ONLINE", "online" and "Online" all give Online.
                val dataString = data.toString().lowercase(Locale.ROOT)
                // An enum instance matches itself by identity; unrecognised text yields null
                // rather than throwing.
                values().firstOrNull { item -> data === item || item.toString().lowercase(Locale.ROOT) == dataString }
            } else {
                null
            }
        }

        /**
         * Encode to json
         *
         * @param data
         * Enum value to encode
         * @return String encoded enum value
         */
        fun encode(data: Any?): String? {
            return when (data) {
                is DeviceOnlineStatus -> data.toString()
                else -> null
            }
        }
    }
}
