/*
 * Event that identifies deleted unmanaged devices only by their bookmark UUIDs, not by full device
 * entries.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID
import com.squareup.moshi.Json as vt3

data class UnmanagedDevicesDeletedEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "bookmarkIds") val bookmarkIds: List<UUID>
) : TeamViewerEvent
