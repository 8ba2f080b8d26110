package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias
import java.util.UUID

/**
 * One online flag applies to every bookmark id in this event.
 */
data class UnmanagedDevicesOnlineStateChangedEvent(
    @FieldAlias("eventType")
    override val eventType: String,
    @FieldAlias("bookmarkIds")
    val bookmarkIds: MutableList<UUID>,
    @FieldAlias("isOnline")
    val isOnline: Boolean
) : TeamViewerEvent
