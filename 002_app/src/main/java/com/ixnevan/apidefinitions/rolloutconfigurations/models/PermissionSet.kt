/*
 * Enum of permission names carried in AccountManagerWithPermissions.permissionSet, where each
 * constant's @Json name, value and toString are the same string. Moshi maps JSON through the @Json
 * names. decode and encode give a looser, case-insensitive path for values typed as Any? and
 * return null where nothing matches.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.JsonClass as AdapterConfig
import com.squareup.moshi.Json as FieldAlias
import java.util.Locale

@AdapterConfig(generateAdapter = false)
enum class PermissionSet(
    val value: String,
) {
    /**
     * Keep the annotation name and the constructor value identical: Moshi reads the first, and
     * decode compares against the second.
     */
    @FieldAlias(name = "ManagerAdministration")
    ManagerAdministration("ManagerAdministration"),

    @FieldAlias(name = "DeviceAdministration")
    DeviceAdministration("DeviceAdministration"),

    @FieldAlias(name = "GroupAdministration")
    GroupAdministration("GroupAdministration"),

    @FieldAlias(name = "PolicyAdministration")
    PolicyAdministration("PolicyAdministration"),

    @FieldAlias(name = "RMMonitoringPolicyAdministration")
    RMMonitoringPolicyAdministration("RMMonitoringPolicyAdministration"),

    @FieldAlias(name = "RMPatchManagementPolicyAdministration")
    RMPatchManagementPolicyAdministration("RMPatchManagementPolicyAdministration"),

    @FieldAlias(name = "DeviceDescription")
    DeviceDescription("DeviceDescription"),

    @FieldAlias(name = "EasyAccess")
    EasyAccess("EasyAccess"),

    @FieldAlias(name = "ScriptExecution")
    ScriptExecution("ScriptExecution"),

    @FieldAlias(name = "ConditionalAccessSessionApprover")
    ConditionalAccessSessionApprover("ConditionalAccessSessionApprover"),

    @FieldAlias(name = "ConditionalAccessSessionRequester")
    ConditionalAccessSessionRequester("ConditionalAccessSessionRequester"),

    @FieldAlias(name = "SoftwareUpdate")
    SoftwareUpdate("SoftwareUpdate"),

    @FieldAlias(name = "RMBackupPolicyAdministration")
    RMBackupPolicyAdministration("RMBackupPolicyAdministration"),

    @FieldAlias(name = "RMBackupKeys")
    RMBackupKeys("RMBackupKeys"),

    /**
     * Inherit-prefixed entries are distinct constants, so "inheritrmbackupkeys" matches only
     * InheritRMBackupKeys and never RMBackupKeys.
     */
    @FieldAlias(name = "InheritDeviceAdministration")
    InheritDeviceAdministration("InheritDeviceAdministration"),

    @FieldAlias(name = "InheritDeviceDescription")
    InheritDeviceDescription("InheritDeviceDescription"),

    @FieldAlias(name = "InheritManagerAdministration")
    InheritManagerAdministration("InheritManagerAdministration"),

    @FieldAlias(name = "InheritPolicyAdministration")
    InheritPolicyAdministration("InheritPolicyAdministration"),

    @FieldAlias(name = "InheritRMBackupPolicyAdministration")
    InheritRMBackupPolicyAdministration("InheritRMBackupPolicyAdministration"),

    @FieldAlias(name = "InheritRMBackupKeys")
    InheritRMBackupKeys("InheritRMBackupKeys"),

    @FieldAlias(name = "InheritScriptExecution")
    InheritScriptExecution("InheritScriptExecution"),

    @FieldAlias(name = "InheritSoftwareUpdate")
    InheritSoftwareUpdate("InheritSoftwareUpdate"),

    @FieldAlias(name = "CustomFieldsAdministration")
    CustomFieldsAdministration("CustomFieldsAdministration"),

    @FieldAlias(name = "ManageServiceActivations")
    ManageServiceActivations("ManageServiceActivations"),

    @FieldAlias(name = "PasswordManagement")
    PasswordManagement("PasswordManagement"),

    @FieldAlias(name = "InheritManageServiceActivations")
    InheritManageServiceActivations("InheritManageServiceActivations"),

    @FieldAlias(name = "UnifiedPolicyAdministration")
    UnifiedPolicyAdministration("UnifiedPolicyAdministration"),
    ;

    /**
     * Returns value, not the constant name, and encode relies on it.
     */
    override fun toString() = value

    companion object {
        fun decode(`data`: Any?): PermissionSet? {
            if (`data` == null) {
                return null
            }
            // Locale.ROOT keeps lowercasing independent of the device locale, so under Turkish
            // rules an "I" still lowercases to "i".
            val dataString = `data`.toString().lowercase(Locale.ROOT)
            return entries.firstOrNull {
                // A PermissionSet passes straight through the equality check; otherwise
                // "EASYACCESS" lowercases to match EasyAccess. Values are unique, so at most one
                // entry matches.
                `data` == it || it.toString().lowercase(Locale.ROOT) == dataString
            }
        }

        /**
         * The as? cast makes encode("EasyAccess") return null; only a constant returns its value.
         */
        fun encode(`data`: Any?): String? = (`data` as? PermissionSet)?.toString()
    }
}
