/*
 * Carries a device's new online status as a TeamViewerEvent, with its JSON keys mapped through the
 * @Json names.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Here onlineStatus is required, and only lastSeenTimestamp can be left out as null.
 */
data class ManagedDeviceOnlineStateChangedEvent (
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "managementId")
    val managementId: UUID,
    @Json(name = "teamViewerId")
    val teamViewerId: Long,
    @Json(name = "onlineStatus")
    val onlineStatus: DeviceOnlineStatus,
    @Json(name = "lastSeenTimestamp")
    val lastSeenTimestamp: OffsetDateTime? = null,
) : TeamViewerEvent
