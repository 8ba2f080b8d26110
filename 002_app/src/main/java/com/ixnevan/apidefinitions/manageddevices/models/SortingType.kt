package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class SortingType(val value: String) {
    @Json(name = "Name") Name("Name"),
    @Json(name = "OnlineStatus") OnlineStatus("OnlineStatus"),
    @Json(name = "Module") Module("Module"),
    @Json(name = "TeamviewerId") TeamviewerId("TeamviewerId"),
    @Json(name = "DeviceType") DeviceType("DeviceType"),
    @Json(name = "TeamviewerPolicy") TeamviewerPolicy("TeamviewerPolicy"),
    /**
     * This constant is unrelated to OperatingSystemType: decoding OperatingSystemType.Windows
     * compares "windows" and returns null.
     */
    @Json(name = "OperatingSystem") OperatingSystem("OperatingSystem"),
    @Json(name = "TeamviewerPolicyAssignment") TeamviewerPolicyAssignment("TeamviewerPolicyAssignment"),
    @Json(name = "LastSeenTimestamp") LastSeenTimestamp("LastSeenTimestamp"),
    @Json(name = "PermanentPassword") PermanentPassword("PermanentPassword"),
    @Json(name = "PermissionsInheritanceType") PermissionsInheritanceType("PermissionsInheritanceType"),
    @Json(name = "Groups") Groups("Groups"),
    @Json(name = "TvVersion") TvVersion("TvVersion"),
    @Json(name = "DeviceListEntryType") DeviceListEntryType("DeviceListEntryType");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [SortingType].
        *
        * @param data The data to convert to a [SortingType].
        * @return The [SortingType] value, or null if it can't be converted.
        */
        fun decode(data: Any?): SortingType? {
            // "teamviewerid" and "TEAMVIEWERID" both decode to TeamviewerId; a null input returns
            // null without calling toString.
            data?.let {
                val dataString = it.toString().lowercase(Locale.ROOT)
                return values().find { value ->
                    it == value || value.toString().lowercase(Locale.ROOT) == dataString
                }
            }
            return null
        }

        /**
        * Convert the provided [data] into the associated String.
        *
        * @param data The [SortingType] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            return when (data) {
                is SortingType -> data.toString()
                else -> null
            }
        }
    }
}
