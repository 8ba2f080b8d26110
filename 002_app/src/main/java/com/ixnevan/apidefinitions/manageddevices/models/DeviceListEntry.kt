package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Only the first four fields have no default. Every other field is nullable and defaults to null,
 * so an entry can be built from those four alone. groupIds is a non-null list but may be empty.
 * Each alias repeats its property name.
 */
data class DeviceListEntry(
    @FieldAlias("managementId") val managementId: UUID,
    @FieldAlias("displayName") val displayName: String,
    @FieldAlias("teamViewerId") val teamViewerId: Long,
    @FieldAlias("groupIds") val groupIds: List<UUID>,
    @FieldAlias("bookmarkId") val bookmarkId: UUID? = null,
    @FieldAlias("description") val description: String? = null,
    @FieldAlias("deviceListEntryType") val deviceListEntryType: DeviceListEntryType? = null,
    @FieldAlias("onlineStatus") val onlineStatus: DeviceOnlineStatus? = null,
    @FieldAlias("moduleType") val moduleType: DeviceModuleType? = null,
    @FieldAlias("flags") val flags: List<DeviceFlags>? = null,
    @FieldAlias("supportedFeatures") val supportedFeatures: List<SupportedFeatures>? = null,
    @FieldAlias("deviceType") val deviceType: DeviceType? = null,
    @FieldAlias("lastSeenTimestamp") val lastSeenTimestamp: OffsetDateTime? = null,
    @FieldAlias("operatingSystemType") val operatingSystemType: OperatingSystemType? = null,
    @FieldAlias("permissionInheritanceType") val permissionInheritanceType: PermissionInheritanceType? = null,
    @FieldAlias("tvVersion") val tvVersion: String? = null,
    @FieldAlias("hasPassword") val hasPassword: Boolean? = null,
    @FieldAlias("managerIds") val managerIds: List<UUID>? = null,
    @FieldAlias("pending") val pending: Boolean? = null,
    @FieldAlias("groupPendingOperationType") val groupPendingOperationType: PendingOperationTypeEnum? = null
) {
}
