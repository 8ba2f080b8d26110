/*
 * Holds the decoded JSON payload of an event that reports unmanaged devices moving between groups.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Moshi binds each property to the JSON key named in its annotation, and the lists stay mutable
 * after decoding.
 */
data class UnmanagedDevicesMovedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "unmanagedDevices")
    val unmanagedDevices: MutableList<DeviceListEntry>,
    @FieldAlias(name = "sourceGroupIds")
    val sourceGroupIds: MutableList<UUID>,
    @FieldAlias(name = "targetGroupIds")
    val targetGroupIds: MutableList<UUID>
) : TeamViewerEvent
