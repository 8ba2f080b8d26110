/*
 * Holds the data of one changed-device event, read from or written to JSON with Moshi, where each
 * @Json name gives the JSON key for its property. The class implements TeamViewerEvent by
 * overriding its eventType, so it can be passed wherever that interface is expected.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Only eventType, managementId, displayName and teamViewerId must be given. Every other property
 * is nullable and defaults to null, so code building the event can leave out any of them.
 */
data class ManagedDeviceChangedEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "managementId")
    val managementId: UUID,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "teamViewerId")
    val teamViewerId: Long,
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
) : TeamViewerEvent
