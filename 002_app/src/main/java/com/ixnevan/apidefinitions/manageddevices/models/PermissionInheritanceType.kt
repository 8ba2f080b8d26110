package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Shares the strings "Allowed" and "NotAllowed" with PermissionsInheritancePolicy, but has no
 * Unspecified constant.
 */
@JsonClass(generateAdapter = false)
enum class PermissionInheritanceType(val value: String) {
    @Json(name = "NotAllowed") NotAllowed("NotAllowed"),
    @Json(name = "Allowed") Allowed("Allowed");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [PermissionInheritanceType].
        *
        * @param data The data to convert to a [PermissionInheritanceType].
        * @return The [PermissionInheritanceType] value, or null if it can't be converted.
        */
        fun decode(data: Any?): PermissionInheritanceType? {
            // Comparison goes through toString, so PermissionsInheritancePolicy.Allowed also
            // decodes here to Allowed; "Unspecified" returns null.
            data?.let {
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
        * @param data The [PermissionInheritanceType] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // encode returns value, which matches the @Json name used in JSON.
            return when (data) {
                is PermissionInheritanceType -> data.toString()
                else -> null
            }
        }
    }
}
