/*
 * Carries an event payload that pairs a group UUID with a manager UUID.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Here targetManagerId is non-null with no default, unlike in the group-added and device-removed
 * payloads.
 */
data class ManagedGroupRemovedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "groupId") val groupId: UUID,
	@FieldAlias(name = "targetManagerId") val targetManagerId: UUID
) : TeamViewerEvent
