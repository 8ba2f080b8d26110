/*
 * Lists the company-join states, each holding the string that toString returns and that the JSON
 * annotation uses; decode and encode map between that string and the constant.
 */
package com.ixnevan.apidefinitions.account.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class AccountJoinCompanyState(val value: String) {
    @vt3(name = "NotJoined")
    NotJoined("NotJoined"),

    @vt3(name = "Pending")
    Pending("Pending"),

    @vt3(name = "Joined")
    Joined("Joined"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Gives null for null or unmatched input, while "joined" and "JOINED" both give Joined.
         */
        fun decode(data: Any?): AccountJoinCompanyState? {
            val result =
                if (data != null) {
                    // Lowercasing with Locale.ROOT keeps the match the same whatever the device
                    // locale is.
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
         * Any input that is not one of these constants, including null, gives null.
         */
        fun encode(data: Any?): String? {
            return (data as? AccountJoinCompanyState)?.toString()
        }
    }
}
