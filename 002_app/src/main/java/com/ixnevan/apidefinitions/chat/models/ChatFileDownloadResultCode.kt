/*
 * Lists the possible outcomes of a chat file download, each with a JSON name equal to its string
 * value. decode turns any object into the constant that equals it or whose value matches its text,
 * ignoring case. encode returns the value string only for constants of this enum.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result code for a downloading chat file.
 */
@JsonClass(generateAdapter = false)
enum class ChatFileDownloadResultCode(public val value: String) {
    @Json(name = "Success")
    Success(value = "Success"),

    @Json(name = "Canceled")
    Canceled(value = "Canceled"),

    @Json(name = "Failed")
    Failed(value = "Failed"),
    ;

    /**
     * decode matches input against this text and encode returns it, so "Canceled" must stay the
     * exact wire spelling.
     */
    override fun toString(): String {
        return value
    }
    
    companion object {
        public fun decode(data: Any?): ChatFileDownloadResultCode?  {
            var ret: ChatFileDownloadResultCode? = null
            if (data != null) {
                // Lowercasing here lets "failed" or "FAILED" both decode to Failed.
                val patched = data.toString().lowercase()
                for (item in ChatFileDownloadResultCode.values()) {
                    // Match the instance itself or its value, ignoring case.
                    if (data == item || item.toString().lowercase() == patched) {
                        ret = item
                        break
                    }
                }
            }       
            // Null input or an unmatched string yields null, so callers must handle a missing
            // result.
            return ret
        }

        public fun encode(data: Any?): String?  {
            var ret: String? = null
            if (data is ChatFileDownloadResultCode) {
                ret = data.toString()
            }
            return ret
        }
    }
}
