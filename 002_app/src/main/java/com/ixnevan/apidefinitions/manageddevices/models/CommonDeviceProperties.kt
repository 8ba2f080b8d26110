/*
 * Moshi-mapped device record. Only managementId, displayName and teamViewerId are required, and
 * every other field is nullable with a constructor default of null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi has no built-in adapters for UUID or OffsetDateTime, so parsing this class needs them
 * registered. A missing flags or supportedFeatures list stays null rather than empty, so callers
 * must tell absence apart from an empty array.
 */
data class CommonDeviceProperties(
    @vt3(name = "managementId") val managementId: UUID,
    @vt3(name = "displayName") val displayName: String,
    @vt3(name = "teamViewerId") val teamViewerId: Long,
    @vt3(name = "bookmarkId") val bookmarkId: UUID? = null,
    @vt3(name = "description") val description: String? = null,
    @vt3(name = "deviceListEntryType") val deviceListEntryType: DeviceListEntryType? = null,
    @vt3(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus? = null,
    @vt3(name = "moduleType") val moduleType: DeviceModuleType? = null,
    @vt3(name = "flags") val flags: List<DeviceFlags>? = null,
    @vt3(name = "supportedFeatures") val supportedFeatures: List<SupportedFeatures>? = null,
    @vt3(name = "deviceType") val deviceType: DeviceType? = null,
    @vt3(name = "lastSeenTimestamp") val lastSeenTimestamp: OffsetDateTime? = null,
    @vt3(name = "operatingSystemType") val operatingSystemType: OperatingSystemType? = null,
    @vt3(name = "permissionInheritanceType") val permissionInheritanceType: PermissionInheritanceType? = null,
    @vt3(name = "tvVersion") val tvVersion: String? = null,
    @vt3(name = "hasPassword") val hasPassword: Boolean? = null
)
