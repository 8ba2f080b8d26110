/*
 * Enum of device-group management policies whose JSON names match their string values; decode and
 * encode in the companion convert between loose input and these constants.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeviceGroupManagementPolicy
private constructor(val value: String) {
    @Json(name = "Unspecified")
    Unspecified("Unspecified"),

    @Json(name = "Forced")
    Forced("Forced"),

    @Json(name = "Optional")
    Optional("Optional"),

    @Json(name = "NotAllowed")
    NotAllowed("NotAllowed")

    ;

    override fun toString(): String {
        return value
    }


    companion object {

        fun decode(data: Any?): DeviceGroupManagementPolicy? {
            data?.let {
                val string = it.toString()
                val lower = string.lowercase()
                // Matches either the constant itself or a case-insensitive name, so
                // decode("forced") and decode(Forced) both return Forced; unknown text yields
                // null.
                return DeviceGroupManagementPolicy.values().find { item -> item == it || item.toString().lowercase() == lower }
            }
            return null
        }

        fun encode(data: Any?): String? {
            return (data as? DeviceGroupManagementPolicy)?.toString()
        }
    }
}
