/*
 * Enum of device-management license states, with the same case-insensitive decode and type-checked
 * encode helpers as the tier enum; each member's JSON name matches its value string.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MobileDeviceManagementLicenseState(val value: String) {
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
        fun decode(data: Any?): MobileDeviceManagementLicenseState? {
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
         * Returns the value text only for members of this enum; any other input yields null,
         * including a plain string that matches a name, such as "Active".
         */
        fun encode(data: Any?): String? {
            if (data is MobileDeviceManagementLicenseState) {
                return data.toString()
            }
            return null
        }
    }
}
