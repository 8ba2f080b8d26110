/*
 * Moshi-mapped event pairing the interface-required eventType string with an isLoaded flag.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class DirectlyManagedDevicesCacheLoadedEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "isLoaded")
    val isLoaded: Boolean
) : TeamViewerEvent
