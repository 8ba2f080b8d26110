package com.ixnevan.apidefinitions.manageddevices.models

import app.core.FieldAlias
import java.util.UUID

/**
 * targetManagerId is required here, unlike in ManagedGroupAddedEvent where it may be null.
 */
data class ManagedGroupRemovedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "groupId") val groupId: UUID,
	@FieldAlias(name = "targetManagerId") val targetManagerId: UUID
) : TeamViewerEvent
