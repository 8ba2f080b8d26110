/*
 * Enumerates three ownership kinds, each serialized as its own name; decode maps any value to a
 * constant ignoring case, and encode turns a constant back into that name.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes the ownership.
 * Allowed values:
 * - OwnContact
 * - SharedReadWrite
 * - SharedReadOnly
 */
@JsonClass(generateAdapter = false)
enum class Ownership(val value: String) {

    @Json(name = "OwnContact")
    OwnContact("OwnContact"),

    @Json(name = "SharedReadWrite")
    SharedReadWrite("SharedReadWrite"),

    @Json(name = "SharedReadOnly")
    SharedReadOnly("SharedReadOnly");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): Ownership? {
            if (data != null) {
                val lowercaseData = data.toString().lowercase()

                for (v in values()) {
                    // Accepts the constant itself or any casing of its name, so "sharedreadonly"
                    // yields SharedReadOnly; null or unmatched input returns null.
                    if (data == v || lowercaseData == v.toString().lowercase()) {
                        return v
                    }
                }
            }

            return null
        }

        /**
         * Anything that is not an Ownership, even a matching string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is Ownership) {
                data.toString()
            } else {
                null
            }
        }
    }
}
