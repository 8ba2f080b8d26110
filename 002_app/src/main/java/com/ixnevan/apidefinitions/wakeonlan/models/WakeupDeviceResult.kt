package com.ixnevan.apidefinitions.wakeonlan.models

import java.util.Locale

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as JsonClassMarker

/**
 * Result code of the wake up request.
 *
 * Values: Success,InvalidDevice,NotConfigured,NeighborsOffline,InvalidParameter,UnspecifiedError
 */
@JsonClassMarker(generateAdapter = false)
enum class WakeupDeviceResult(val value: String) {

    @FieldAlias(name = "Success")
    Success("Success"),

    @FieldAlias(name = "InvalidDevice")
    InvalidDevice("InvalidDevice"),

    @FieldAlias(name = "NotConfigured")
    NotConfigured("NotConfigured"),

    @FieldAlias(name = "NeighborsOffline")
    NeighborsOffline("NeighborsOffline"),

    @FieldAlias(name = "InvalidParameter")
    InvalidParameter("InvalidParameter"),

    @FieldAlias(name = "UnspecifiedError")
    UnspecifiedError("UnspecifiedError");

    /**
     * Override [toString()] to return [value] instead of the enum variable name.
     */
    override fun toString(): String = value

    /**
     * encode and decode both use toString, which returns value, so value must stay the wire name.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is WakeupDeviceResult) "$data" else null

        /**
         * Returns a valid [WakeupDeviceResult] for [data], null otherwise.
         */
        fun decode(data: Any?): WakeupDeviceResult? = data?.let {
            // Locale.ROOT keeps lowercasing the same whatever the default locale is.
            val normalizedData = "$it".lowercase(Locale.ROOT)
            // Matching ignores case, so "success" and "SUCCESS" both give Success. An enum
            // instance matches itself. Anything else gives null.
            values().firstOrNull {it ->
                data === it || normalizedData == "$it".lowercase(Locale.ROOT)
            }
        }
    }
}
