package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device flags that describe the state of features and products related to a device.
 */
@JsonClass(generateAdapter = false)
enum class DeviceFlags (val value: String) {
    /**
     * Value which indicates that the RMM agent is installed.
     */
    @Json(name = "RMMonitoringInstalled")
    RMMonitoringInstalled("RMMonitoringInstalled"),

    /**
     * Value which indicates that the RMM agent installation is in progress.
     */
    @Json(name = "RMMonitoringInstallationInProgress")
    RMMonitoringInstallationInProgress("RMMonitoringInstallationInProgress"),

    /**
     * Value which indicates that the RMM agent uninstallation is in progress.
     */
    @Json(name = "RMMonitoringUninstallationInProgress")
    RMMonitoringUninstallationInProgress("RMMonitoringUninstallationInProgress"),

    /**
     * Value which indicates whether Wake-On-LAN is activated for the device.
     */
    @Json(name = "WakeOnLanActive")
    WakeOnLanActive("WakeOnLanActive"),

    /**
     * Value which indicates whether Mobile Wake is activated for the device.
     */
    @Json(name = "MobileWakeActive")
    MobileWakeActive("MobileWakeActive"),

    /**
     * Value which indicates that the Patch Management agent is installed.
     */
    @Json(name = "PatchManagementInstalled")
    PatchManagementInstalled("PatchManagementInstalled"),

    /**
     * Value which indicates that the RMM agent migration possible.
     */
    @Json(name = "RMMonitoringMigrationPossible")
    RMMonitoringMigrationPossible("RMMonitoringMigrationPossible"),

    /**
     * Value which indicates that the RMM agent migration is in progress.
     */
    @Json(name = "RMMonitoringMigrationInProgress")
    RMMonitoringMigrationInProgress("RMMonitoringMigrationInProgress"),

    /**
     * Value which indicates that the Patch Management migration is in progress.
     */
    @Json(name = "PatchManagementMigrationInProgress")
    PatchManagementMigrationInProgress("PatchManagementMigrationInProgress"),

    /**
     * Value which indicates that the Backup agent is installed.
     */
    @Json(name = "BackupInstalled")
    BackupInstalled("BackupInstalled"),

    /**
     * Value which indicates whether VPN is active.
     */
    @Json(name = "VpnActive")
    VpnActive("VpnActive"),

    /**
     * Value which indicates that the agent of Lan Sweeper is installed.
     */
    @Json(name = "LanSweeperAgentInstalled")
    LanSweeperAgentInstalled("LanSweeperAgentInstalled"),

    /**
     * Value which indicates whether Windows Authentication is enabled for the device.
     */
    @Json(name = "WinAuthEnabled")
    WinAuthEnabled("WinAuthEnabled"),

    /**
     * Value which indicates whether a permanent password is set.
     */
    @Json(name = "PermanentPasswordSet")
    PermanentPasswordSet("PermanentPasswordSet"),

    /**
     * Value which indicates whether mobile device management is set.
     */
    @Json(name = "MobileDeviceManagementActive")
    MobileDeviceManagementActive("MobileDeviceManagementActive"),

    /**
     * Value which indicates whether IoT Monitoring is enabled.
     */
    @Json(name = "IoTMonitoringEnabled")
    IoTMonitoringEnabled("IoTMonitoringEnabled"),

    /**
     * Value which indicates that the 1E agent is installed.
     */
    @Json(name = "OneEAgentInstalled")
    OneEAgentInstalled("OneEAgentInstalled"),

    /**
     * Value which indicates whether the computer name should be synced with the host name.
     */
    @Json(name = "SyncDeviceNameWithHostNameEnabled")
    SyncDeviceNameWithHostNameEnabled("SyncDeviceNameWithHostNameEnabled"),

    /**
     * Value which indicates whether the device is affected by AI session insights.
     */
    @Json(name = "AISessionInsightsAffected")
    AISessionInsightsAffected("AISessionInsightsAffected"),

    /**
     * Value which indicates that the 1E Online agent is installed.
     */
    @Json(name = "OneEAgentOnlineInstalled")
    OneEAgentOnlineInstalled("OneEAgentOnlineInstalled"),

    /**
     * Value which indicates whether a policy protection is enabled.
     */
    @Json(name = "PolicyProtectionEnabled")
    PolicyProtectionEnabled("PolicyProtectionEnabled"),

    /**
     * Value which indicates whether an allowlist is enabled.
     */
    @Json(name = "AllowlistEnabled")
    AllowlistEnabled("AllowlistEnabled"),

    /**
     * Value which indicates whether a random password has been set.
     */
    @Json(name = "RandomPasswordEnabled")
    RandomPasswordEnabled("RandomPasswordEnabled"),

    /**
     * Value which indicates whether a session recording has been enabled.
     */
    @Json(name = "AutoRecordRemoteSessionEnabled")
    AutoRecordRemoteSessionEnabled("AutoRecordRemoteSessionEnabled"),
    /**
     * The semicolon ends the entry list and is required before the members below.
     */
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Maps a raw value back to a flag, ignoring case. Null, or a value whose text matches no
         * flag, yields null instead of throwing.
         */
        fun decode(data: Any?): DeviceFlags? {
            data?.let {
                // Any input is compared by its text, so a non-string argument only matches if its
                // toString equals a flag name.
                val string = it.toString()
                // lowercase() does not depend on the locale, so matching is the same whatever the
                // device language.
                val lower = string.lowercase()
                // An enum instance passed in matches itself. A string matches without regard to
                // case, e.g. "wakeonlanactive" gives WakeOnLanActive.
                return DeviceFlags.values().find { item -> item == it || item.toString()
                    .lowercase() == lower }
            }
            // Reached only for null input.
            return null
        }

        /**
         * Only DeviceFlags instances encode. Any other type, including a matching String, gives
         * null.
         */
        fun encode(data: Any?): String? {
            return (data as? DeviceFlags)?.toString()
        }
    }
}
