package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class SortingOrder(val value: String) {
    @Json(name = "Ascending") Ascending("Ascending"),
    @Json(name = "Descending") Descending("Descending");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        // decode relies on this override to compare against the wire name.
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [SortingOrder].
        *
        * @param data The data to convert to a [SortingOrder].
        * @return The [SortingOrder] value, or null if it can't be converted.
        */
        fun decode(data: Any?): SortingOrder? {
            // Case-insensitive: "descending" or "DESCENDING" yields Descending; abbreviations such
            // as "desc" return null.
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
        * @param data The [SortingOrder] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // Non-enum input, including null, returns null.
            return when (data) {
                is SortingOrder -> data.toString()
                else -> null
            }
        }
    }
}
