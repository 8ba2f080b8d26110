package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

/**
 * Account licenses.
 *
 * @param endpointProtectionLicenses List of endpoint protection licenses.
 * @param iotLicense IoT license of the current account.
 * @param pilotLicense Pilot license of the current account.
 * @param tvLicense TeamViewer license of the current account.
 * @param backupLicenses List of backup licenses.
 * @param mobileDeviceManagementLicenses List of mobile device management licenses.
 * @param monitoringLicenses List of monitoring licenses.
 * @param advancedAssetManagementLicenses List of advanced asset management licenses.
 * @param highestBusinessLicense Highest business license of the current account.
 */
data class Licenses(
    @vt3(name = "endpointProtectionLicenses")
    val endpointProtectionLicenses: List<EndpointProtectionLicense>,
    @vt3(name = "iotLicense")
    val iotLicense: IoTLicense,
    @vt3(name = "pilotLicense")
    val pilotLicense: PilotLicense,
    @vt3(name = "tvLicense")
    val tvLicense: TVLicense,
    @vt3(name = "backupLicenses")
    val backupLicenses: List<BackupLicense>? = null,
    @vt3(name = "mobileDeviceManagementLicenses")
    val mobileDeviceManagementLicenses: List<MobileDeviceManagementLicense>? = null,
    @vt3(name = "monitoringLicenses")
    val monitoringLicenses: List<MonitoringLicense>? = null,
    @vt3(name = "advancedAssetManagementLicenses")
    val advancedAssetManagementLicenses: List<AdvancedAssetManagementLicense>? = null,
    @vt3(name = "highestBusinessLicense")
    val highestBusinessLicense: Int? = null,
)
