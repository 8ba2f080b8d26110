/*
 * Decoded event that reports bookmark IDs removed from the listed group IDs.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Both lists are read from their own JSON keys, and no check ties their sizes together.
 */
data class UnmanagedDevicesRemovedFromGroupsEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "bookmarkIds")
    val bookmarkIds: MutableList<UUID>,
    @FieldAlias(name = "groupIds")
    val groupIds: MutableList<UUID>
) : TeamViewerEvent
