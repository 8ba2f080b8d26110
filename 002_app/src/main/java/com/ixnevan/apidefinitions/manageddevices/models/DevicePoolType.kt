/*
 * Enumerates device pool kinds whose value, toString and JSON name are the same string, so a
 * constant round-trips unchanged through encode and decode.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class DevicePoolType(val value: String) {
    @vt3(name = "Personal") Personal("Personal"),
    @vt3(name = "Grouped") Grouped("Grouped"),
    @vt3(name = "Combined") Combined("Combined");
    override fun toString() = this.value
    companion object {
        fun encode(data: Any?): String? = (data as? DevicePoolType)?.toString()
        fun decode(data: Any?): DevicePoolType? {
            if (data != null) {
                val escaped = data.toString().lowercase(Locale.ROOT)
                // Scans in declaration order; an enum constant passed in matches itself by
                // identity before any string comparison.
                for (it in DevicePoolType.values()) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == escaped) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
