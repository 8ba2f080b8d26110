/*
 * Defines a fixed set of permission names, each constant carrying its JSON string in value. Moshi
 * converts constants to and from JSON through the @Json names, while toString, decode and encode
 * use value, so the two must stay identical. decode turns any object into a constant by a
 * case-insensitive match on its text, and encode turns a constant back into that text. Both return
 * null instead of throwing when the input does not fit.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * With generateAdapter false, Moshi's code generation makes no adapter for this enum.
 */
@JsonClass(generateAdapter = false)
enum class PermissionSet(val value: String) {
    @Json(name = "ManagerAdministration") ManagerAdministration("ManagerAdministration"),
    @Json(name = "DeviceAdministration") DeviceAdministration("DeviceAdministration"),
    @Json(name = "GroupAdministration") GroupAdministration("GroupAdministration"),
    @Json(name = "PolicyAdministration") PolicyAdministration("PolicyAdministration"),
    @Json(name = "RMMonitoringPolicyAdministration") RMMonitoringPolicyAdministration("RMMonitoringPolicyAdministration"),
    @Json(name = "RMPatchManagementPolicyAdministration") RMPatchManagementPolicyAdministration("RMPatchManagementPolicyAdministration"),
    @Json(name = "DeviceDescription") DeviceDescription("DeviceDescription"),
    @Json(name = "EasyAccess") EasyAccess("EasyAccess"),
    @Json(name = "ScriptExecution") ScriptExecution("ScriptExecution"),
    @Json(name = "ConditionalAccessSessionApprover") ConditionalAccessSessionApprover("ConditionalAccessSessionApprover"),
    @Json(name = "ConditionalAccessSessionRequester") ConditionalAccessSessionRequester("ConditionalAccessSessionRequester"),
    @Json(name = "SoftwareUpdate") SoftwareUpdate("SoftwareUpdate"),
    @Json(name = "RMBackupPolicyAdministration") RMBackupPolicyAdministration("RMBackupPolicyAdministration"),
    @Json(name = "RMBackupKeys") RMBackupKeys("RMBackupKeys"),
    @Json(name = "InheritDeviceAdministration") InheritDeviceAdministration("InheritDeviceAdministration"),
    @Json(name = "InheritDeviceDescription") InheritDeviceDescription("InheritDeviceDescription"),
    @Json(name = "InheritManagerAdministration") InheritManagerAdministration("InheritManagerAdministration"),
    @Json(name = "InheritPolicyAdministration") InheritPolicyAdministration("InheritPolicyAdministration"),
    @Json(name = "InheritRMBackupPolicyAdministration") InheritRMBackupPolicyAdministration("InheritRMBackupPolicyAdministration"),
    @Json(name = "InheritRMBackupKeys") InheritRMBackupKeys("InheritRMBackupKeys"),
    @Json(name = "InheritScriptExecution") InheritScriptExecution("InheritScriptExecution"),
    @Json(name = "InheritSoftwareUpdate") InheritSoftwareUpdate("InheritSoftwareUpdate"),
    @Json(name = "CustomFieldsAdministration") CustomFieldsAdministration("CustomFieldsAdministration"),
    @Json(name = "ManageServiceActivations") ManageServiceActivations("ManageServiceActivations"),
    @Json(name = "PasswordManagement") PasswordManagement("PasswordManagement"),
    @Json(name = "InheritManageServiceActivations") InheritManageServiceActivations("InheritManageServiceActivations"),
    @Json(name = "UnifiedPolicyAdministration") UnifiedPolicyAdministration("UnifiedPolicyAdministration");

    /**
    * Returns [value] instead of the enum constant name.
    */
    override fun toString(): String {
        // decode compares against this string and encode returns it, so changing value changes
        // what both accept and produce.
        return value
    }

    companion object {
        /**
        * Convert the provided [data] into the enum value [PermissionSet].
        *
        * @param data The data to convert to a [PermissionSet].
        * @return The [PermissionSet] value, or null if it can't be converted.
        */
        fun decode(data: Any?): PermissionSet? {
            // A null input skips this block and falls through to return null.
            data?.let {
                val dataString = it.toString().lowercase(Locale.ROOT)
                // Scans constants in declaration order and returns the first that is the same
                // object or whose lowercased value equals the input text; for example
                // "deviceadministration" gives DeviceAdministration, while "Device Administration"
                // gives null.
                return values().find { value ->
                    it == value || value.toString().lowercase(Locale.ROOT) == dataString
                }
            }
            return null
        }

        /**
        * Convert the provided [data] into the associated String.
        *
        * @param data The [PermissionSet] enum to encode.
        * @return The String associated with the [data], or null.
        */
        fun encode(data: Any?): String? {
            // Any input that is not a PermissionSet, including a matching String, yields null.
            return when (data) {
                is PermissionSet -> data.toString()
                else -> null
            }
        }
    }
}
