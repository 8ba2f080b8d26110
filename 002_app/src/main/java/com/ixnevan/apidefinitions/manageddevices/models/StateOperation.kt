package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Three operations; decode returns null rather than a default for unrecognized strings such as
 * "Delete".
 */
@JsonClass(generateAdapter = false)
enum class StateOperation(val value: String) {
    @Json(name = "Add") Add("Add"),
    @Json(name = "Remove") Remove("Remove"),
    @Json(name = "Update") Update("Update");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [StateOperation].
        *
        * @param data The data to convert to a [StateOperation].
        * @return The [StateOperation] value, or null if it can't be converted.
        */
        fun decode(data: Any?): StateOperation? {
            // Any input is converted with toString, so non-string data is compared by its string
            // form.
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
        * @param data The [StateOperation] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // encode(null) and encode("Add") both return null; only a StateOperation encodes.
            return when (data) {
                is StateOperation -> data.toString()
                else -> null
            }
        }
    }
}
