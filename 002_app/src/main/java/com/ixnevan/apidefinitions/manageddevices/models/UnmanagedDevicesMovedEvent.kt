package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias
import java.util.UUID

/**
 * Event carrying the moved unmanaged devices, plus source and target group id lists.
 */
data class UnmanagedDevicesMovedEvent(
    @FieldAlias("eventType")
    override val eventType: String,
    @FieldAlias("unmanagedDevices")
    val unmanagedDevices: MutableList<DeviceListEntry>,
    @FieldAlias("sourceGroupIds")
    val sourceGroupIds: MutableList<UUID>,
    @FieldAlias("targetGroupIds")
    val targetGroupIds: MutableList<UUID>
) : TeamViewerEvent
