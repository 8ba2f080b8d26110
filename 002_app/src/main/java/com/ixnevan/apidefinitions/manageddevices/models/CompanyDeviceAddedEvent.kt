package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Event indicating that a new company device was added.
 */
data class CompanyDeviceAddedEvent(

    /** Type of the event. */
    @Json(name = "eventType") override val eventType: String,

    /** The Management ID of the device. */
    @Json(name = "managementId")val managementId: UUID,

    /** Displayed name of the device. */
    @Json(name = "displayName")val displayName: String,

    /** TeamViewer ID of the device. */
    @Json(name = "teamViewerId")val teamViewerId: Long,

    /** ID of the device bookmark. */
    @Json(name = "bookmarkId") val bookmarkId: UUID? = null,

    /** Optional description. */
    @Json(name = "description") val description: String? = null,

    /** Type of the entry within the device list. */
    @Json(name = "deviceListEntryType") val deviceListEntryType: DeviceListEntryType? = null,

    /** Online status of the device. */
    @Json(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus? = null,

    /** Type of the assigned module. */
    @Json(name = "moduleType") val moduleType: DeviceModuleType? = null,

    /** Flags related to the status of the device. */
    @Json(name = "flags") val flags: List<DeviceFlags>? = null,

    /** List of features supported by the device. */
    @Json(name = "supportedFeatures") val supportedFeatures: List<SupportedFeatures>? = null,

    /** Type of the device. */
    @Json(name = "deviceType") val deviceType: DeviceType? = null,

    /** Date and time when the device was last seen. */
    @Json(name = "lastSeenTimestamp") val lastSeenTimestamp: OffsetDateTime? = null,

    /** Operating system of the device. */
    @Json(name = "operatingSystemType") val operatingSystemType: OperatingSystemType? = null,

    /** How permissions are inherited for the device. */
    @Json(name = "permissionInheritanceType") val permissionInheritanceType: PermissionInheritanceType? = null,

    /** TeamViewer version of the device. */
    @Json(name = "tvVersion") val tvVersion: String? = null,

    /** Whether a password is set for the device. */
    @Json(name = "hasPassword") val hasPassword: Boolean? = null
): TeamViewerEvent
