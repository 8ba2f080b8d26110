/*
 * Maps the three session states to and from their wire strings. Moshi uses the @Json names, while
 * decode and encode convert arbitrary values by hand.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * 
 * Values: "Open","Closed","Expired"
 */
@JsonClass(generateAdapter = false)
enum class SupportSessionState(val value: String) {

    @Json(name = "Open")
    Open("Open"),

    @Json(name = "Closed")
    Closed("Closed"),

    @Json(name = "Expired")
    Expired("Expired");

    override fun toString(): String = value
    companion object {
        fun decode(data: Any?): SupportSessionState? {
            data ?: return null
            val valueString: String = data.toString().lowercase(Locale.ROOT)
            for (value in SupportSessionState.values())
                // Matches the constant itself, or text equal to a value ignoring case, so "CLOSED"
                // yields Closed; anything else gives null.
                if (data == value || value.toString().lowercase(Locale.ROOT) == valueString)
                    return value
            return null
        }
        fun encode(data: Any?): String? {
            if (data is SupportSessionState)
                return data.toString()
            return null
        }
    }
}
