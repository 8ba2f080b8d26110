/*
 * Maps device module kinds between their JSON strings and Kotlin constants; each constant's value
 * equals its JSON name, so toString, encode and the serialized form all give the same text, while
 * decode reads text of any casing back.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class DeviceModuleType(val value: String) {
    @vt3(name = "Host") Host("Host"),
    @vt3(name = "CustomHost") CustomHost("CustomHost"),
    @vt3(name = "MobileHost") MobileHost("MobileHost"),
    @vt3(name = "Full") Full("Full"),
    @vt3(name = "CustomFull") CustomFull("CustomFull"),
    @vt3(name = "HostIoT") HostIoT("HostIoT"),
    @vt3(name = "QuickSupport") QuickSupport("QuickSupport");
    override fun toString() = this.value
    companion object {
        fun encode(data: Any?): String? = (data as? DeviceModuleType)?.toString()
        /**
         * Null or unmatched input returns null; matching ignores case under Locale.ROOT, so
         * "mobilehost" returns MobileHost.
         */
        fun decode(data: Any?): DeviceModuleType? {
            if (data != null) {
                val escaped = data.toString().lowercase(Locale.ROOT)
                for (it in DeviceModuleType.values()) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == escaped) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
