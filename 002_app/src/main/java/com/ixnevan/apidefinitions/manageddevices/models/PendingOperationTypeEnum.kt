package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * None is a real constant distinct from a null result: decode("none") returns None, decode of an
 * unknown string returns null.
 */
@JsonClass(generateAdapter = false)
enum class PendingOperationTypeEnum(val value: String) {
    @Json(name = "Undefined") Undefined("Undefined"),
    @Json(name = "PendingAdd") PendingAdd("PendingAdd"),
    @Json(name = "PendingRemove") PendingRemove("PendingRemove"),
    @Json(name = "None") None("None");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [PendingOperationTypeEnum].
        *
        * @param data The data to convert to a [PendingOperationTypeEnum].
        * @return The [PendingOperationTypeEnum] value, or null if it can't be converted.
        */
        fun decode(data: Any?): PendingOperationTypeEnum? {
            // A null input returns null; a constant of this enum matches itself directly before
            // any string comparison.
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
        * @param data The [PendingOperationTypeEnum] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // Any non-enum argument, including the matching String, encodes to null.
            return when (data) {
                is PendingOperationTypeEnum -> data.toString()
                else -> null
            }
        }
    }
}
