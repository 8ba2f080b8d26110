/*
 * Enumerates the access levels a contact can hold on a shared group. Each constant carries its
 * exact JSON string, and toString returns that string. encode returns that string, and decode
 * matches input against it.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class GroupShareRight(val value: String) {

    @Json(name = "NotSet")
    NotSet("NotSet"),

    @Json(name = "Read")
    Read("Read"),

    @Json(name = "ReadWrite")
    ReadWrite("ReadWrite"),

    @Json(name = "FullControl")
    FullControl("FullControl");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns the input itself if it is a constant, and otherwise matches its text
         * case-insensitively against each value, so "readwrite" gives ReadWrite. Null input or
         * unknown text gives null.
         */
        fun decode(data: Any?): GroupShareRight? {
            if (data != null) {
                val dataStr = data.toString().lowercase()
                for (valEnum in GroupShareRight.entries) {
                    if (data === valEnum || valEnum.toString().lowercase(Locale.ROOT) == dataStr) return valEnum
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Any argument that is not a GroupShareRight, including null, yields null rather than
            // an exception.
            return (data as? GroupShareRight)?.toString()
        }
    }
}
