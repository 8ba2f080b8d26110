/*
 * Event listing unmanaged device entries along with the group UUIDs they were added to, each read
 * directly from its JSON field.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID
import com.squareup.moshi.Json as vt3

data class UnmanagedDevicesAddedToGroupsEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "unmanagedDevices") val unmanagedDevices: List<DeviceListEntry>,
    @vt3(name = "groupIds") val groupIds: List<UUID>
) : TeamViewerEvent
