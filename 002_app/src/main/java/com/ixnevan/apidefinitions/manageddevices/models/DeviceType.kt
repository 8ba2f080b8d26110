package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class DeviceType(val value: String) {
    @Json(name = "Desktop")
    Desktop(value = "Desktop"),

    @Json(name = "Mobile")
    Mobile(value = "Mobile"),

    @Json(name = "IoT")
    IoT(value = "IoT"),

    @Json(name = "NAS")
    NAS(value = "NAS"),
    ;

    /**
     * encode depends on this returning the wire value rather than the constant name.
     */
    override fun toString(): String = value

    companion object {

        /**
         * Decodes json value to DeviceType enum.
         * Input value DeviceType enum representation in string otherwise null is returned.
         */
        fun decode(data: Any?): DeviceType? {
            if (data != null) {
                // Lowercasing uses Locale.ROOT so matching does not depend on the device language.
                val sanitizedData = data.toString().lowercase(Locale.ROOT)
                // Constants are checked in declaration order and the first match is returned.
                for (value in values()) {
                    if (data == value || value.toString().lowercase(Locale.ROOT) == sanitizedData) {
                        return value
                    }
                }
            }

            return null
        }

        /**
         * Encodes DeviceType enum to json value.
         * Input value has to be DeviceType otherwise null is returned.
         */
        fun encode(data: Any?): String? {
            if (data is DeviceType) {
                return data.toString()
            }

            return null
        }
    }
}
