/*
 * Defines three trust origins, each written to JSON as its own name, and converts between them and
 * loose input values.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale
import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class TrustOrigin(val value: String) {
    @vt3(name = "DirectTrust")
    DirectTrust("DirectTrust"),
    @vt3(name = "ByPublicIP")
    ByPublicIP("ByPublicIP"),
    @vt3(name = "AddTrust")
    AddTrust("AddTrust");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null input; otherwise lowercases data's string form and compares it
         * with each constant's lowercased value, so "bypublicip" yields ByPublicIP and unmatched
         * input yields null.
         */
        fun decode(data: Any?): TrustOrigin? {
            data ?: return null
            val rawData = data.toString().lowercase(Locale.ROOT)
            // Matches the instance itself or its value, case-insensitively
            for (v in TrustOrigin.values()) {
                if (data === v || v.toString().lowercase(Locale.ROOT) == rawData) {
                    return v
                }
            }
            return null
        }

        /**
         * Gives the constant's value string for a TrustOrigin and null for anything else,
         * including a plain string.
         */
        fun encode(data: Any?): String? {
            return if (data is TrustOrigin) { data.toString() } else {
                null
            }
        }
    }
}
