package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class OperatingSystemType(val value: String) {
    @Json(name = "Undefined") Undefined("Undefined"),
    @Json(name = "Windows") Windows("Windows"),
    @Json(name = "MacOS") MacOS("MacOS"),
    @Json(name = "Linux") Linux("Linux"),
    @Json(name = "Ios") Ios("Ios"),
    @Json(name = "Android") Android("Android"),
    @Json(name = "FreeBSD") FreeBSD("FreeBSD");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        // decode compares against this string, so changing it changes which inputs decode.
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [OperatingSystemType].
        *
        * @param data The data to convert to a [OperatingSystemType].
        * @return The [OperatingSystemType] value, or null if it can't be converted.
        */
        fun decode(data: Any?): OperatingSystemType? {
            data?.let {
                // Locale.ROOT keeps lowercasing independent of the device locale; "MACOS" and
                // "macos" both give MacOS.
                val dataString = it.toString().lowercase(Locale.ROOT)
                return values().find { value ->
                    it == value || value.toString().lowercase(Locale.ROOT) == dataString
                }
            }
            return null
        }

        /**
        * Convert the provided [data] into the associated String.
        *
        * @param data The [OperatingSystemType] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            return when (data) {
                is OperatingSystemType -> data.toString()
                else -> null
            }
        }
    }
}
