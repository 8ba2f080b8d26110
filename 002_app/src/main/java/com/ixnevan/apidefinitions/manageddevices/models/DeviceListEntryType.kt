/*
 * Maps the three entry kinds to their wire strings, which toString returns, while decode and
 * encode convert loose values to and from constants.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as eu3

@eu3(generateAdapter = false)
enum class DeviceListEntryType(val value: String) {
    @FieldAlias(name = "Managed")
    Managed("Managed"),
    @FieldAlias(name = "Bookmarked")
    Bookmarked("Bookmarked"),
    @FieldAlias(name = "PendingMigration")
    PendingMigration("PendingMigration");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): DeviceListEntryType? {
            if (data == null) return null
            // Both sides are lowercased, so "BOOKMARKED" decodes to Bookmarked; any object is
            // compared through its toString, and no match returns null.
            val strValue = data.toString().lowercase()
            // Matches either the enum instance itself or its value, ignoring case
            values().forEach {
                if (data === it || it.toString().lowercase() == strValue) return it
            }
            return null
        }

        /**
         * Only constants are encoded, so Managed gives "Managed"; any other input, including a
         * string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is DeviceListEntryType) {
                data.toString()
            } else {
                null
            }
        }
    }
}
