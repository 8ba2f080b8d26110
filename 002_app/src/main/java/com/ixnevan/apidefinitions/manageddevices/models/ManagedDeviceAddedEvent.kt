/*
 * Holds the data of an event reporting that a device was added to management. Moshi's Json
 * annotation, imported under the alias vt3, gives each property its JSON key, which here matches
 * the property name.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json as vt3

/**
 * Only eventType, managementId, displayName and teamViewerId have no default, so every
 * construction must supply them. All other properties default to null, so when they are left out,
 * callers get null rather than an empty list or false. eventType implements the member required by
 * TeamViewerEvent.
 */
data class ManagedDeviceAddedEvent(
    @vt3(name = "eventType") override val eventType: String,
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
    @vt3(name = "hasPassword") val hasPassword: Boolean? = null,
    @vt3(name = "direct") val direct: Boolean? = null,
    @vt3(name = "groupIds") val groupIds: List<UUID>? = null,
    @vt3(name = "pendingGroupIds") val pendingGroupIds: List<UUID>? = null,
    @vt3(name = "targetManagerId") val targetManagerId: UUID? = null
): TeamViewerEvent
