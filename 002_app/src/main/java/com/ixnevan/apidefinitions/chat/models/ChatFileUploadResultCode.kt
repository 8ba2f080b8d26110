/*
 * Lists chat file upload outcomes, each holding the same string as its JSON name; toString returns
 * that string, which encode and decode both rely on.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ChatFileUploadResultCode(
    val value: String,
) {
    @Json(name = "Success")
    Success(value = "Success"),
    @Json(name = "Canceled")
    Canceled(value = "Canceled"),
    @Json(name = "Error_FileTooBig")
    Error_FileTooBig(value = "Error_FileTooBig"),
    @Json(name = "Failed")
    Failed(value = "Failed"),
    ;

    override fun toString(): String = value

    companion object {
        /**
         * Returns the value string for a ChatFileUploadResultCode, and null for any other input,
         * including null.
         */
        fun encode(data: Any?) =
            when (data) {
                is ChatFileUploadResultCode -> data.toString()
                else -> null
            }

        fun decode(data: Any?) =
            when (data) {
                null -> null
                else -> {
                    val valueLowerCase = data.toString().lowercase(Locale.ROOT)
                    // Matches the constant itself or its string ignoring case, so
                    // "error_filetoobig" decodes to Error_FileTooBig and unknown text gives null.
                    values().find { data == it || it.toString().lowercase(Locale.ROOT) == valueLowerCase }
                }
            }
    }
}
