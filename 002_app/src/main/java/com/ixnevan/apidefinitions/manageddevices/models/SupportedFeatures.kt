/*
 * Defines the feature flags exchanged as JSON strings, with each Moshi @Json name equal to its
 * constant's value, plus decode and encode helpers for converting loose input to a constant and
 * back.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.Locale
import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class SupportedFeatures(val value: String) {
    @vt3(name = "Migration") Migration("Migration"),
    @vt3(name = "UnmanageDevice") UnmanageDevice("UnmanageDevice"),
    @vt3(name = "CheckForPermission") CheckForPermission("CheckForPermission"),
    @vt3(name = "EncryptedProperties") EncryptedProperties("EncryptedProperties"),
    @vt3(name = "PermissionInheritance") PermissionInheritance("PermissionInheritance"),
    @vt3(name = "AllowRemoveMySelfAsManager") AllowRemoveMySelfAsManager("AllowRemoveMySelfAsManager"),
    @vt3(name = "OneEAgent") OneEAgent("OneEAgent"),
    @vt3(name = "OneEIntegrationProperty") OneEIntegrationProperty("OneEIntegrationProperty");

    /**
     * Returns the wire string, so logs and string templates show the same text the JSON uses.
     */
    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): SupportedFeatures? {
            // Null input gives null; otherwise matching ignores case, so decode("oneeagent")
            // returns OneEAgent, and an unknown string falls through to null.
            val string = data?.toString()?.lowercase(Locale.ROOT) ?: return null
            for (e in values()) {
                val value = e.value
                if (data === e || value.lowercase(Locale.ROOT) == string) return e
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Anything that is not a constant, including a plain string, encodes to null.
            if (data is SupportedFeatures) return data.value
            return null
        }
    }
}
