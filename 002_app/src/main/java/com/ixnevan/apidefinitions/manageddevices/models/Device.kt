/*
 * Holds one managed device as read from JSON by Moshi, with each property bound through @Json to
 * the JSON key of the same name. Five fields (managementId, displayName, teamViewerId, managers,
 * groupIds) are non-null and have no default, so each JSON object must supply them. Every other
 * field is nullable and defaults to null, so a Device can still be built when those keys are
 * absent.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * As a data class, equality and hashCode compare every property, including the lists, so two
 * devices that differ only in flags or in one policy descriptor are not equal. Moshi has no
 * built-in adapter for UUID or OffsetDateTime, so the Moshi instance that reads this type needs
 * adapters for both.
 */
data class Device(
        @Json(name = "managementId")
        val managementId: UUID,
        @Json(name = "displayName")
        val displayName: String,

        @Json(name = "teamViewerId")
        val teamViewerId: Long,

        @Json(name = "managers")
        val managers: List<EntityManagerListEntry>,

        @Json(name = "groupIds")
        val groupIds: List<UUID>,

        @Json(name = "bookmarkId")
        val bookmarkId: UUID? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "deviceListEntryType")
        val deviceListEntryType: DeviceListEntryType? = null,

        @Json(name = "onlineStatus")
        val onlineStatus: DeviceOnlineStatus? = null,

        @Json(name = "moduleType")
        val moduleType: DeviceModuleType? = null,

        @Json(name = "flags")
        val flags: List<DeviceFlags>? = null,

        @Json(name = "supportedFeatures")
        val supportedFeatures: List<SupportedFeatures>? = null,

        @Json(name = "deviceType")
        val deviceType: DeviceType? = null,

        @Json(name = "lastSeenTimestamp")
        val lastSeenTimestamp: OffsetDateTime? = null,

        @Json(name = "operatingSystemType")
        val operatingSystemType: OperatingSystemType? = null,

        @Json(name = "permissionInheritanceType")
        val permissionInheritanceType: PermissionInheritanceType? = null,

        @Json(name = "tvVersion")
        val tvVersion: String? = null,

        @Json(name = "hasPassword")
        val hasPassword: Boolean? = null,

        @Json(name = "version")
        val version: String? = null,

        @Json(name = "descriptionHasCryptoError")
        val descriptionHasCryptoError: Boolean? = null,

        @Json(name = "descriptionErrorCode")
        val descriptionErrorCode: String? = null,

        @Json(name = "predicted")
        val predicted: Boolean? = null,

        @Json(name = "policy")
        val policy: DevicePolicyDescriptor? = null,
        @Json(name = "monitoringPolicy")
        val monitoringPolicy: DevicePolicyDescriptor? = null,
        @Json(name = "patchManagementPolicy")
        val patchManagementPolicy: DevicePolicyDescriptor? = null,
        @Json(name = "backupPolicy")
        val backupPolicy: DevicePolicyDescriptor? = null
)
