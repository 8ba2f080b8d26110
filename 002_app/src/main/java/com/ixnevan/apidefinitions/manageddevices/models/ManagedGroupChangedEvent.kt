/*
 * Carries an event payload with a group UUID and a display name, all three fields required.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class ManagedGroupChangedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "groupId") val groupId: UUID,
	@FieldAlias(name = "displayName") val displayName: String
) : TeamViewerEvent
