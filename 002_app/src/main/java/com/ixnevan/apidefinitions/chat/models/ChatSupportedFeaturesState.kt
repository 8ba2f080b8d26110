/*
 * Defines the three feature states and converts between them and their wire strings. Moshi maps
 * JSON text through the @Json names, while decode and encode give manual conversion: any value's
 * string form to an enum, and an enum back to its string.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * FeatureState values
 */
@JsonClass(generateAdapter = false)
public enum class ChatSupportedFeaturesState (val value: String) {
    @Json(name = "NotSupported")
    NotSupported("NotSupported"),
    @Json(name = "On")
    On("On"),
    @Json(name = "Off")
    Off("Off");

    public companion object {
        /**
         * returns an enum from the given value
         */
        public fun decode(data: Any?): ChatSupportedFeaturesState? {
            var res: ChatSupportedFeaturesState? = null
            if (data != null) {
                val dataStr = data.toString().lowercase(Locale.ROOT)
                for (e in ChatSupportedFeaturesState.values()) {
                    // Matching is case-insensitive on the string form: "on", "ON" or the enum On
                    // itself all yield On; any other text, or null input, leaves the result null.
                    if (data === e || e.toString().lowercase(Locale.ROOT) == dataStr) {
                        res = e
                        break
                    }
                }
            }

            return res
        }

        /**
         * returns value of the given enum
         */
        public fun encode(`data`: Any?): String? {
            var res: String? = null
            `data`?.let {
                // Only enum instances encode, to their value string; any other type gives null.
                res = when(it) {
                    is ChatSupportedFeaturesState -> it.toString();
                    else -> null;
                };
            }

            return res
        }
    }

    /**
     * Returning the wire value here is what lets decode and encode compare and produce the same
     * strings that appear in JSON.
     */
    override fun toString(): String {
        return this.value
    }
}
