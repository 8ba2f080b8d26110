package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Unspecified is an explicit constant, so decode("unspecified") returns it; only unrecognized or
 * null input yields null.
 */
@JsonClass(generateAdapter = false)
enum class PermissionsInheritancePolicy(val value: String) {
    @Json(name = "Unspecified") Unspecified("Unspecified"),
    @Json(name = "Allowed") Allowed("Allowed"),
    @Json(name = "NotAllowed") NotAllowed("NotAllowed");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [PermissionsInheritancePolicy].
        *
        * @param data The data to convert to a [PermissionsInheritancePolicy].
        * @return The [PermissionsInheritancePolicy] value, or null if it can't be converted.
        */
        fun decode(data: Any?): PermissionsInheritancePolicy? {
            // Lowercasing both sides makes "NOTALLOWED" and "notAllowed" decode to NotAllowed.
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
        * @param data The [PermissionsInheritancePolicy] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // Callers get null for anything that is not a PermissionsInheritancePolicy, so a null
            // result does not mean Unspecified.
            return when (data) {
                is PermissionsInheritancePolicy -> data.toString()
                else -> null
            }
        }
    }
}
