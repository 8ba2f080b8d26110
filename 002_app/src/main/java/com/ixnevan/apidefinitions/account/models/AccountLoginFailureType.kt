/*
 * Lists the login failure kinds, each holding the string that toString returns and that the JSON
 * annotation uses. decode turns any value back into a constant by its string form, and encode
 * turns a constant into that string.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class AccountLoginFailureType(val value: String) {
    @vt3(name = "LicenseDeviceLimitExceeded")
    LicenseDeviceLimitExceeded("LicenseDeviceLimitExceeded"),

    @vt3(name = "InternalError")
    InternalError("InternalError"),

    @vt3(name = "TrustedDeviceMessage")
    TrustedDeviceMessage("TrustedDeviceMessage"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares lowercased strings, so "internalerror" gives InternalError; null input or a
         * string with no match gives null.
         */
        fun decode(data: Any?): AccountLoginFailureType? {
            val result =
                if (data != null) {
                    // Any object works here because its toString is what gets compared, and
                    // Locale.ROOT keeps the lowercasing the same on every device.
                    val dataString = data.toString().lowercase(Locale.ROOT)

                    // Matches the same instance or the case-insensitive string form
                    values().find {
                        data === it ||
                            it.toString().lowercase(Locale.ROOT) == dataString
                    }
                } else {
                    null
                }

            return result
        }

        /**
         * Only constants of this enum encode, and other input, including null, gives null.
         */
        fun encode(data: Any?): String? {
            return (data as? AccountLoginFailureType)?.toString()
        }
    }
}
