/*
 * Event delivering full entries for newly created unmanaged devices, read from the
 * unmanagedDevices JSON field.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class UnmanagedDevicesCreatedEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "unmanagedDevices") val unmanagedDevices: List<DeviceListEntry>
) : TeamViewerEvent
