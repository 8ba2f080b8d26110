/*
 * Event that carries only its type string, read from the JSON key eventType.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

class LocalDeviceChangedEvent(
    @Json(name = "eventType")
    override val eventType: String,
) : TeamViewerEvent
