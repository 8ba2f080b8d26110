/*
 * Describes one device row that Moshi reads from JSON, with each property bound by its @FieldAlias
 * name, and it is the element type of DeviceListResponse.items. Four properties are non-null and
 * have no default, so every entry carries a management id, a display name, a numeric ID and a
 * group list. All the other properties are nullable and default to null when they are not passed
 * to the constructor.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * As a data class, equals and hashCode cover all twenty properties and compare list properties by
 * content, so two entries that differ only in lastSeenTimestamp are unequal.
 */
data class DeviceListEntry(
    @FieldAlias(name = "managementId") val managementId: UUID,
    @FieldAlias(name = "displayName") val displayName: String,
    @FieldAlias(name = "teamViewerId") val teamViewerId: Long,
    @FieldAlias(name = "groupIds") val groupIds: List<UUID>,
    @FieldAlias(name = "bookmarkId") val bookmarkId: UUID? = null,
    @FieldAlias(name = "description") val description: String? = null,
    @FieldAlias(name = "deviceListEntryType") val deviceListEntryType: DeviceListEntryType? = null,
    @FieldAlias(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus? = null,
    @FieldAlias(name = "moduleType") val moduleType: DeviceModuleType? = null,
    @FieldAlias(name = "flags") val flags: List<DeviceFlags>? = null,
    @FieldAlias(name = "supportedFeatures") val supportedFeatures: List<SupportedFeatures>? = null,
    @FieldAlias(name = "deviceType") val deviceType: DeviceType? = null,
    @FieldAlias(name = "lastSeenTimestamp") val lastSeenTimestamp: OffsetDateTime? = null,
    @FieldAlias(name = "operatingSystemType") val operatingSystemType: OperatingSystemType? = null,
    @FieldAlias(name = "permissionInheritanceType") val permissionInheritanceType: PermissionInheritanceType? = null,
    @FieldAlias(name = "tvVersion") val tvVersion: String? = null,
    @FieldAlias(name = "hasPassword") val hasPassword: Boolean? = null,
    @FieldAlias(name = "managerIds") val managerIds: List<UUID>? = null,
    @FieldAlias(name = "pending") val pending: Boolean? = null,
    @FieldAlias(name = "groupPendingOperationType") val groupPendingOperationType: PendingOperationTypeEnum? = null
) {
}
