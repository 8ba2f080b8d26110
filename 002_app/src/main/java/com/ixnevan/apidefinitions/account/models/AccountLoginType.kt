/*
 * Lists how an account logs in, each constant holding the string that toString returns and that
 * the JSON annotation uses; decode and encode convert between that string and the constant.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class AccountLoginType(val value: String) {
    @vt3(name = "Normal")
    Normal("Normal"),

    @vt3(name = "Sso")
    Sso("Sso"),

    @vt3(name = "Social")
    Social("Social"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matching ignores case, so "SSO" or "sso" gives Sso, while null or an unknown string
         * gives null.
         */
        fun decode(data: Any?): AccountLoginType? {
            val result =
                if (data != null) {
                    val dataString = data.toString().lowercase(Locale.ROOT)

                    // Matches the same instance or the case-insensitive string form
                    values().find {
                        // The identity check lets a constant passed in come straight back.
                        data === it ||
                            it.toString().lowercase(Locale.ROOT) == dataString
                    }
                } else {
                    null
                }

            return result
        }

        /**
         * Non-enum input, including null, gives null.
         */
        fun encode(data: Any?): String? {
            return (data as? AccountLoginType)?.toString()
        }
    }
}
