/*
 * Moshi model of an event that carries its type string and a loaded flag.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class GroupManagedDevicesCacheLoadedEvent(
    @Json(name = "eventType") override val eventType: String,
    @Json(name = "isLoaded") val isLoaded: Boolean,
) : TeamViewerEvent
