/*
 * Sublicense change kinds, each serialized by Moshi under its own name, with decode and encode
 * converting between raw values and entries.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubLicenseOperation(val value: kotlin.String) {
    @Json(name = "Created")
    Created("Created"),
    @Json(name = "Updated")
    Updated("Updated"),
    @Json(name = "Deleted")
    Deleted("Deleted");

    override fun toString(): kotlin.String = value

    companion object {
        fun decode(data: Any?): SubLicenseOperation? {
            val typedValue = data ?: return null
            val value = typedValue.toString().lowercase()
            // Matches the entry itself or its value ignoring case, so "DELETED" yields Deleted;
            // unmatched input gives null.
            return entries.firstOrNull { it == typedValue || it.toString().lowercase() == value }
        }

        fun encode(data: Any?): kotlin.String? =
            if (data is SubLicenseOperation) data.toString() else null
    }
}
