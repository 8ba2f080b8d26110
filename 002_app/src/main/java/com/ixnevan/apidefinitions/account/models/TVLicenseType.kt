/*
 * License type entries whose JSON name and value are identical; toString returns that value, which
 * decode compares against and encode emits.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TVLicenseType(val value: kotlin.String) {
    @Json(name = "Unknown")
    Unknown("Unknown"),
    @Json(name = "Free")
    Free("Free"),
    @Json(name = "Trial")
    Trial("Trial"),
    @Json(name = "Commercial")
    Commercial("Commercial"),
    @Json(name = "RemoteAccess")
    RemoteAccess("RemoteAccess"),
    @Json(name = "RemoteWorker")
    RemoteWorker("RemoteWorker"),
    @Json(name = "MarketingTrial")
    MarketingTrial("MarketingTrial");

    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: Any?): TVLicenseType? {
            val typedValue = data ?: return null
            val value = typedValue.toString().lowercase()
            // Compares case-insensitively, so "remoteworker" or the entry RemoteWorker both decode
            // to RemoteWorker; a null or unrecognised input returns null rather than Unknown.
            return entries.firstOrNull { it == typedValue || it.toString().lowercase() == value }
        }

        /**
         * Any input that is not a TVLicenseType, even a matching string, gives null.
         */
        fun encode(data: Any?): kotlin.String? =
            if (data is TVLicenseType) data.toString() else null
    }
}
