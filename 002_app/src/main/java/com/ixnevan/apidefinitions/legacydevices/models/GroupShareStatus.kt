/*
 * Enumerates whether a group is not shared, shared, or shared and owned. Each constant carries its
 * JSON string, which toString returns and decode compares against.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class GroupShareStatus(val value: String) {

    @Json(name = "NotShared")
    NotShared("NotShared"),

    @Json(name = "Shared")
    Shared("Shared"),

    @Json(name = "SharedAndOwned")
    SharedAndOwned("SharedAndOwned");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Lowercases the input's text and compares it with each constant's lowercased value, so
         * "SHARED" yields Shared. Null input or no match yields null.
         */
        fun decode(data: Any?): GroupShareStatus? {
            if (data != null) {
                val dataStr = data.toString().lowercase()
                for (valEnum in GroupShareStatus.entries) {
                    if (data === valEnum || valEnum.toString().lowercase(Locale.ROOT) == dataStr) return valEnum
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Null for anything that is not a GroupShareStatus.
            return (data as? GroupShareStatus)?.toString()
        }
    }
}
