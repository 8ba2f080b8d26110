package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ManagerType(val value: String) {
    @Json(name = "Account") Account("Account"),
    @Json(name = "UserGroup") UserGroup("UserGroup"),
    @Json(name = "Company") Company("Company"),
    @Json(name = "Unknown") Unknown("Unknown");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [ManagerType].
        *
        * @param data The data to convert to a [ManagerType].
        * @return The [ManagerType] value, or null if it can't be converted.
        */
        fun decode(data: Any?): ManagerType? {
            // Matching ignores case, so "company" yields Company; an unrecognized string returns
            // null rather than Unknown.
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
        * @param data The [ManagerType] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // Only ManagerType input encodes; the String "Account" returns null.
            return when (data) {
                is ManagerType -> data.toString()
                else -> null
            }
        }
    }
}
