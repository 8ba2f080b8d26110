/*
 * Lists the possible outcomes of a picture upload, each carrying its own wire string. The Json
 * names give Moshi the same strings. Because toString returns that string, encode and decode turn
 * a value into text and back again.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
public enum class AccountPictureUploadResultCode constructor(public val `value`: String) {
    @FieldAlias(name = "Success")
    Success("Success"),
    @FieldAlias(name = "UploadFailed")
    UploadFailed("UploadFailed"),
    @FieldAlias(name = "ResponseTimeout")
    ResponseTimeout("ResponseTimeout"),
    ;

    public override fun toString(): String = value

    public companion object {
        public fun decode(data: Any?): AccountPictureUploadResultCode? {
            if (data == null) {
                return null
            }
            val locale = Locale.ROOT
            val byteValue = data.toString().lowercase(locale)
            for (item in values()) {
                // Matches the same enum instance, or its string ignoring case, so "success" and
                // "SUCCESS" both give Success. Input that matches nothing yields null.
                if (item == data || item.toString().lowercase(locale) == byteValue) {
                    return item
                }
            }
            return null
        }

        /**
         * Returns the wire string only for an enum value. Anything else, including null or a plain
         * string, gives null.
         */
        public fun encode(`data`: Any?): String? {
            if (`data` is AccountPictureUploadResultCode) {
                return `data`.toString()
            }
            return null
        }
    }
}
