/*
 * Defines the license tiers as an enum whose JSON name, value and toString text are the same word
 * for each member. The decode and encode helpers convert loose values without going through Moshi.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MDMLicenseType(val value: String) {
    @Json(name = "Unknown")
    Unknown("Unknown"),

    @Json(name = "Enterprise")
    Enterprise("Enterprise"),

    @Json(name = "Advanced")
    Advanced("Advanced"),

    @Json(name = "Essential")
    Essential("Essential"),

    @Json(name = "Trial")
    Trial("Trial");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Accepts either a member itself or any value whose toString matches a member name
         * ignoring case. For example, "ESSENTIAL" gives Essential, while null or unmatched text
         * such as "Gold" gives null.
         */
        fun decode(data: Any?): MDMLicenseType? {
            if (data != null) {
                val lowercase = data.toString().lowercase()
                values().forEach { value ->
                    if (data === value || value.toString().lowercase() == lowercase) {
                        return value
                    }
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            if (data is MDMLicenseType) {
                return data.toString()
            }
            return null
        }
    }
}
