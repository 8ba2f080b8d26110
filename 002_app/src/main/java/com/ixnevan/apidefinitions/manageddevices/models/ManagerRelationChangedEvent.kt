/*
 * Carries an event payload with two UUID lists, one of added and one of removed manager ids.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Both lists are non-null, so a side with no changes must be an empty list.
 */
data class ManagerRelationChangedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "addedManagerIds") val addedManagerIds: List<UUID>,
	@FieldAlias(name = "removedManagerIds") val removedManagerIds: List<UUID>
) : TeamViewerEvent
