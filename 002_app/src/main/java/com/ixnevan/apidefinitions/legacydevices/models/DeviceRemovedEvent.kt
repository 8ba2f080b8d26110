/*
 * Moshi maps a JSON event's required eventType and integer deviceId into this TeamViewerEvent.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class DeviceRemovedEvent(
    @Json(name = "eventType")override val eventType: String,
    @Json(name = "deviceId") val deviceId: Int
): TeamViewerEvent
