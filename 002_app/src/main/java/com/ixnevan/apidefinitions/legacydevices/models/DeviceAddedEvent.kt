/*
 * Added-device event that carries a full Device, so all of that device's required fields must be
 * present.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json as FieldAlias

data class DeviceAddedEvent(
    @FieldAlias(name = "eventType") override val eventType: String,
    @FieldAlias(name = "device") val device: Device,
) : TeamViewerEvent
