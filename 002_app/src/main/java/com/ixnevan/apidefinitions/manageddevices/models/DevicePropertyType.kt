/*
 * Names the device properties, from Description to Version, that share one string form for JSON,
 * toString and encode; decode turns text of any casing back into a constant.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

@eu3(generateAdapter = false)
enum class DevicePropertyType(val value: String) {
    @vt3(name = "Description") Description("Description"),
    @vt3(name = "DeviceType") DeviceType("DeviceType"),
    @vt3(name = "Flags") Flags("Flags"),
    @vt3(name = "GroupIds") GroupIds("GroupIds"),
    @vt3(name = "Managers") Managers("Managers"),
    @vt3(name = "ModuleType") ModuleType("ModuleType"),
    @vt3(name = "OnlineState") OnlineState("OnlineState"),
    @vt3(name = "OperatingSystemType") OperatingSystemType("OperatingSystemType"),
    @vt3(name = "PermissionInheritanceType") PermissionInheritanceType("PermissionInheritanceType"),
    @vt3(name = "Policies") Policies("Policies"),
    @vt3(name = "SupportedFeatures") SupportedFeatures("SupportedFeatures"),
    @vt3(name = "Version") Version("Version");
    override fun toString() = this.value
    companion object {
        fun encode(data: Any?): String? = (data as? DevicePropertyType)?.toString()
        fun decode(data: Any?): DevicePropertyType? {
            // Null skips the loop and returns null, as does a string such as "Colour" whose
            // lowercase form matches no constant's lowercase value.
            if (data != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "OnlineState"
                // becomes "onlinestate" and matches OnlineState on every device.
                val escaped = data.toString().lowercase(Locale.ROOT)
                for (it in DevicePropertyType.values()) {
                    if (data === it || it.toString().lowercase(Locale.ROOT) == escaped) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
