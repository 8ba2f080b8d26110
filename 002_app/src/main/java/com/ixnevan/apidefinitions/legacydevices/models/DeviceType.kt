package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * The type of a TeamViewer managed device.
 */
@JsonClass(generateAdapter = false)
enum class DeviceType(val value: String) {
    /**
     * The device is a desktop.
     */
    @Json(name = "Desktop")
    Desktop("Desktop"),

    /**
     * The device is a mobile device.
     */
    @Json(name = "Mobile")
    Mobile("Mobile"),

    /**
     * The device is an IoT device.
     */
    @Json(name = "IoT")
    IoT("IoT"),

    /**
     * The device is a NAS.
     */
    @Json(name = "NAS")
    NAS("NAS");

    /**
     * Returns the wire value used by encode and decode.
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
        fun decode(data: Any?): DeviceType? {
            return if (data != null) {
                // Lowercasing with Locale.ROOT makes matching case-insensitive regardless of
                // locale: "iot" gives IoT, "nas" gives NAS.
                val dataString = data.toString().lowercase(Locale.ROOT)
                // An enum instance matches itself; unknown text yields null.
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
            // Only DeviceType values encode; a plain string such as "Mobile" gives null.
            return when (data) {
                is DeviceType -> data.toString()
                else -> null
            }
        }
    }

}
