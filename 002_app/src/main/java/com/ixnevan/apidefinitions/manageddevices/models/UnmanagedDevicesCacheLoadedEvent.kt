/*
 * Event whose isLoaded flag reports whether the unmanaged device cache has finished loading.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class UnmanagedDevicesCacheLoadedEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "isLoaded") val isLoaded: Boolean
) : TeamViewerEvent
