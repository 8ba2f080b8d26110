/*
 * Event payload that carries every device added in one event, alongside the shared eventType
 * string.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class MultipleDevicesAddedEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "devices")
    val devices: List<Device>
) : TeamViewerEvent
