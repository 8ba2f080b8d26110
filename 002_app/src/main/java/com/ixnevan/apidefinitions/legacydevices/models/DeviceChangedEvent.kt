/*
 * Changed-device event whose payload is a DeviceDelta, not the full Device that the added event
 * carries.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json as FieldAlias

data class DeviceChangedEvent(
    @FieldAlias(name = "eventType") override val eventType: String,
    @FieldAlias(name = "device") val device: DeviceDelta,
) : TeamViewerEvent
