/*
 * Account presence values whose Json names match their value strings, which toString returns.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AccountStatus(val value: String) {
    @Json(name = "Online")
    Online("Online"),

    @Json(name = "Away")
    Away("Away"),

    @Json(name = "Busy")
    Busy("Busy"),

    @Json(name = "Offline")
    Offline("Offline");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): AccountStatus? {
            data ?: return null

            // Compares both sides lowercased, so "busy" or Busy itself gives Busy, and unmatched
            // input gives null.
            val lowercaseStr = data.toString().lowercase()
            return values().firstOrNull { data === it || it.toString().lowercase() == lowercaseStr }
        }

        /**
         * Gives the value string only for an AccountStatus, and null otherwise.
         */
        fun encode(data: Any?): String? {
            (data as? AccountStatus)?.let {
                return it.toString()
            }
            return null
        }
    }
}
