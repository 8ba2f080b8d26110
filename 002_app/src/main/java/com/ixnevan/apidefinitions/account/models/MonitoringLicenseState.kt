/*
 * Enum of monitoring license states, spelled the same as the device-management states but a
 * separate type.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MonitoringLicenseState(val value: String) {
    @Json(name = "Invalid")
    Invalid("Invalid"),

    @Json(name = "Active")
    Active("Active"),

    @Json(name = "Suspended")
    Suspended("Suspended"),

    @Json(name = "Cancelled")
    Cancelled("Cancelled"),

    @Json(name = "Deactivated")
    Deactivated("Deactivated");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matching goes through toString, so passing MobileDeviceManagementLicenseState.Active
         * also resolves to Active here; a blank or unknown string returns null.
         */
        fun decode(data: Any?): MonitoringLicenseState? {
            if (data != null) {
                val lowercase = data.toString().lowercase()
                values().forEach { value ->
                    if (data === value || value.toString().lowercase() == lowercase) {
                        return value
                    }
                }
            }
            return null
        }

        /**
         * Returns null rather than throwing for a non-member, so callers must handle the missing
         * text.
         */
        fun encode(data: Any?): String? {
            if (data is MonitoringLicenseState) {
                return data.toString()
            }
            return null
        }
    }
}
