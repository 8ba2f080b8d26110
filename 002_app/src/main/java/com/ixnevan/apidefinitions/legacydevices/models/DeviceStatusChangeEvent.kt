/*
 * Moshi fills eventType, integer deviceId and onlineStatus, whose JSON text must match a
 * DeviceOnlineStatus @Json name, "Online" or "Offline".
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class DeviceStatusChangeEvent(
    @Json(name = "eventType")override val eventType: String,
    @Json(name = "deviceId") val deviceId: Int,
    @Json(name = "onlineStatus") val onlineStatus: DeviceOnlineStatus
): TeamViewerEvent
