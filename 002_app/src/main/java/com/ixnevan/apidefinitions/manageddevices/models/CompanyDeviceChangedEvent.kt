/*
 * Models a device-changed event as a data class mapped to JSON by Moshi. Each property carries
 * Moshi's Json annotation, imported under the alias FieldAlias, and that annotation names the
 * property's JSON key, which here always matches the property name. The class fulfils
 * TeamViewerEvent by overriding eventType, so it can be handled alongside the other event classes.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Only eventType, managementId, displayName and teamViewerId are required. Every other field is
 * nullable with a default of null, so Kotlin code constructing this class may leave those fields
 * out and they read as null.
 */
data class CompanyDeviceChangedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "managementId")
    val managementId: UUID,
    @FieldAlias(name = "displayName")
    val displayName: String,
    @FieldAlias(name = "teamViewerId")
    val teamViewerId: Long,
    @FieldAlias(name = "bookmarkId")
    val bookmarkId: UUID? = null,
    @FieldAlias(name = "description")
    val description: String? = null,
    @FieldAlias(name = "deviceListEntryType")
    val deviceListEntryType: DeviceListEntryType? = null,
    @FieldAlias(name = "onlineStatus")
    val onlineStatus: DeviceOnlineStatus? = null,
    @FieldAlias(name = "moduleType")
    val moduleType: DeviceModuleType? = null,
    @FieldAlias(name = "flags")
    val flags: List<DeviceFlags>? = null,
    @FieldAlias(name = "supportedFeatures")
    val supportedFeatures: List<SupportedFeatures>? = null,
    @FieldAlias(name = "deviceType")
    val deviceType: DeviceType? = null,
    @FieldAlias(name = "lastSeenTimestamp")
    val lastSeenTimestamp: OffsetDateTime? = null,
    @FieldAlias(name = "operatingSystemType")
    val operatingSystemType: OperatingSystemType? = null,
    @FieldAlias(name = "permissionInheritanceType")
    val permissionInheritanceType: PermissionInheritanceType? = null,
    @FieldAlias(name = "tvVersion")
    val tvVersion: String? = null,
    @FieldAlias(name = "hasPassword")
    val hasPassword: Boolean? = null
) : TeamViewerEvent
