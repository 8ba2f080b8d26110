/*
 * Decoded event that applies one online flag, isOnline, to every listed bookmark ID.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * eventType overrides the property of the shared event interface.
 */
data class UnmanagedDevicesOnlineStateChangedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "bookmarkIds")
    val bookmarkIds: MutableList<UUID>,
    @FieldAlias(name = "isOnline")
    val isOnline: Boolean
) : TeamViewerEvent
