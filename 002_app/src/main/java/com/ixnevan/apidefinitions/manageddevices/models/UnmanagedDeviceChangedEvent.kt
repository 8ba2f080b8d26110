/*
 * Event carrying a single unmanaged device entry that changed, tagged by eventType.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class UnmanagedDeviceChangedEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "unmanagedDevice") val unmanagedDevice: DeviceListEntry
) : TeamViewerEvent
