/*
 * Carries an event payload that names a group by UUID and display name, with an optional manager
 * UUID.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * targetManagerId defaults to null when left out.
 */
data class ManagedGroupAddedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "groupId") val groupId: UUID,
	@FieldAlias(name = "displayName") val displayName: String,
	@FieldAlias(name = "targetManagerId")
	val targetManagerId: UUID? = null
) : TeamViewerEvent
