/*
 * Maps the three session types to and from their wire strings. Moshi uses the @Json names, while
 * decode and encode convert arbitrary values by hand.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * 
 * Values: "RemoteControl","AssistAR","WebScreenSharing"
 */
@JsonClass(generateAdapter = false)
enum class SupportSessionType(val value: String) {

    @Json(name = "RemoteControl")
    RemoteControl("RemoteControl"),

    @Json(name = "AssistAR")
    AssistAR("AssistAR"),

    /* Web Screen Sharing */
    @Json(name = "WebScreenSharing")
    WebScreenSharing("WebScreenSharing");

    override fun toString(): String = value
    companion object {
        fun decode(data: Any?): SupportSessionType? {
            data ?: return null
            val valueString: String = data.toString().lowercase(Locale.ROOT)
            for (value in SupportSessionType.values())
                // Comparison ignores case under Locale.ROOT, so "webscreensharing" yields
                // WebScreenSharing; unmatched input returns null.
                if (data == value || value.toString().lowercase(Locale.ROOT) == valueString)
                    return value
            return null
        }
        /**
         * Only enum instances are encoded; a plain String such as "AssistAR" returns null.
         */
        fun encode(data: Any?): String? {
            if (data is SupportSessionType)
                return data.toString()
            return null
        }
    }
}
