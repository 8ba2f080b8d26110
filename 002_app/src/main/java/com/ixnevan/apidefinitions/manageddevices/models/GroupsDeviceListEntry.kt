package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Device entry for a list returned upon querying for devices associated with groups.
 */
data class GroupsDeviceListEntry(
    /** Device's management ID. */
    @FieldAlias(name = "managementId")
    val managementId: UUID,
    /** Name of the device as shown in the device list. */
    @FieldAlias(name = "displayName") val displayName: String,
    /** TeamViewer ID number of the device. */
    @FieldAlias(name = "teamViewerId") val teamViewerId: Long,
    /** Unique identifier of a bookmarked device. */
    @FieldAlias(name = "bookmarkId") val bookmarkId: UUID? = null,
    /** Device's description. */
    @FieldAlias(name = "description") val description: String? = null,
    /** Type of device's group entry. */
    @FieldAlias(name = "deviceListEntryType") val deviceListEntryType: DeviceListEntryType? = null,
    /** Device's online status. */
    @FieldAlias(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus? = null,
    /** Type of software module installed on the device. */
    @FieldAlias(name = "moduleType") val moduleType: DeviceModuleType? = null,
    /** List of flags which apply to a device. */
    @FieldAlias(name = "flags") val flags: List<DeviceFlags>? = null,
    /** List of features supported by a device. */
    @FieldAlias(name = "supportedFeatures") val supportedFeatures: List<SupportedFeatures>? = null,
    /** Type of device. */
    @FieldAlias(name = "deviceType") val deviceType: DeviceType? = null,
    /** Timestamp of the date and time of the last activity on a device. */
    @FieldAlias(name = "lastSeenTimestamp") val lastSeenTimestamp: java.time.OffsetDateTime? = null,
    /** The operating system installed on the device. */
    @FieldAlias(name = "operatingSystemType") val operatingSystemType: OperatingSystemType? = null,
    /** Type of device's inherited access-permissions. */
    @FieldAlias(name = "permissionInheritanceType") val permissionInheritanceType: PermissionInheritanceType?
    = null,
    /** Version of the client installed on the device. */
    @FieldAlias(name = "tvVersion") val tvVersion: String? = null,
    /** Indicates if there is a password currently set on a device. */
    @FieldAlias(name = "hasPassword") val hasPassword: Boolean? = null,
    /** List of IDs of all managers assigned to this device. */
    @FieldAlias(name = "managerIds") val managerIds: List<UUID>? = null,
    /** Indicates whether the device entry is still pending. */
    @FieldAlias(name = "pending") val pending: Boolean? = null,
    /** Array of IDs of all groups which contain this device. */
    @FieldAlias(name = "groupIds") val groupIds: List<UUID>? = null
)
