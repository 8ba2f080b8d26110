package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json as vt3

/**
 * Legacy device list delta
 */
data class DeviceDelta constructor(
    /**
     * Id of a device
     */
    @vt3(name = "deviceId")
    val deviceId: Int,

    /**
     * Type of the device
     */
    @vt3(name = "deviceType")
    val deviceType: DeviceType? = null,

    /**
     * TeamViewer ID of a device
     */
    @vt3(name = "teamViewerId")
    val teamViewerId: Long? = null,

    /**
     * Display name of a device
     */
    @vt3(name = "displayName")
    val displayName: String? = null,

    /**
     * A note for a device
     */
    @vt3(name = "notes")
    val notes: String? = null,

    /**
     * Online status of a device
     */
    @vt3(name = "onlineStatus")
    val onlineStatus: DeviceOnlineStatus? = null,

    /**
     * Group id of the group the device is assigned to.
     */
    @vt3(name = "groupId")
    val groupId: Int? = null,

    /**
     * Defines if the authenticated user is a manager of this device
     */
    @vt3(name = "managedState")
    val managedState: DeviceManagedState? = null,

    /**
     * Defines if this is a managed device
     */
    @vt3(name = "isManagedDevice")
    val isManagedDevice: Boolean? = null,

    /**
     * Describes if mobile wake is activated for the device
     */
    @vt3(name = "isMobileWakeActivated")
    val isMobileWakeActivated: Boolean? = null,

    /**
     * Describes if Wake On Lan is possible for the device
     */
    @vt3(name = "isWakeOnLanPossible")
    val isWakeOnLanPossible: Boolean? = null,

    /**
     * A text describing the device
     */
    @vt3(name = "description")
    val description: String? = null,

    /**
     * Specifies if the monitoring is activated for a device
     */
    @vt3(name = "hasMonitoringActivated")
    val hasMonitoringActivated: Boolean? = null,

    /**
     * Specifies if the device is a known device
     */
    @vt3(name = "isKnownDevice")
    val isKnownDevice: Boolean? = null,

    /**
     * Specifies if the device has a permanent password
     */
    @vt3(name = "hasPermanentPassword")
    val hasPermanentPassword: Boolean? = null,

    /**
     * Specifies if the device has a personal password
     */
    @vt3(name = "hasPersonalPassword")
    val hasPersonalPassword: Boolean? = null
)
