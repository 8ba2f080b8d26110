/*
 * Describes one device as read from JSON through Moshi. Each property is bound to a JSON key of
 * the same name through the aliased Json annotation. The first six fields are required. The rest
 * are nullable and default to null when absent.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Moshi's Kotlin adapters fill a missing nullable key from its null default. A missing or null
 * value for any of the six non-null leading properties fails decoding instead of producing a
 * Device.
 */
data class Device(
    @FieldAlias(name = "deviceId") val deviceId: Int,
    @FieldAlias(name = "teamViewerId") val teamViewerId: Long,
    @FieldAlias(name = "displayName") val displayName: String,
    @FieldAlias(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus,
    @FieldAlias(name = "groupId") val groupId: Int,
    @FieldAlias(name = "isManagedDevice") val isManagedDevice: Boolean,
    @FieldAlias(name = "deviceType") val deviceType: DeviceType? = null,
    @FieldAlias(name = "notes") val notes: String? = null,
    @FieldAlias(name = "managedState") val managedState: DeviceManagedState? = null,
    @FieldAlias(name = "hasMonitoringActivated") val hasMonitoringActivated: Boolean? = null,
    @FieldAlias(name = "description") val description: String? = null,
    @FieldAlias(name = "isMobileWakeActivated") val isMobileWakeActivated: Boolean? = null,
    @FieldAlias(name = "isWakeOnLanPossible") val isWakeOnLanPossible: Boolean? = null,
    @FieldAlias(name = "isBackupActivated") val isBackupActivated: Boolean? = null,
    @FieldAlias(name = "isKnownDevice") val isKnownDevice: Boolean? = null,
    @FieldAlias(name = "hasPermanentPassword") val hasPermanentPassword: Boolean? = null,
    @FieldAlias(name = "hasPersonalPassword") val hasPersonalPassword: Boolean? = null,
    @FieldAlias(name = "policyAssignment") val policyAssignment: PolicyAssignment? = null,
)
