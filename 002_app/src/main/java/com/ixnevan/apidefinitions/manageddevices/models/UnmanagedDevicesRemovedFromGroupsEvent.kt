package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias
import java.util.UUID

/**
 * Lists the removed bookmark ids and the groups they were removed from.
 */
data class UnmanagedDevicesRemovedFromGroupsEvent(
    @FieldAlias("eventType")
    override val eventType: String,
    @FieldAlias("bookmarkIds")
    val bookmarkIds: MutableList<UUID>,
    @FieldAlias("groupIds")
    val groupIds: MutableList<UUID>
) : TeamViewerEvent
