/*
 * Holds an event payload whose properties Moshi's Json annotation, imported as FieldAlias, binds
 * to JSON keys of the same names.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Only eventType and managementId must be given; direct, groupIds and targetManagerId default to
 * null when left out.
 */
data class ManagedDeviceRemovedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "managementId") val managementId: UUID,
	@FieldAlias(name = "direct")
	val direct: Boolean? = null,
	@FieldAlias(name = "groupIds")
	val groupIds: List<UUID>? = null,
	@FieldAlias(name = "targetManagerId")
	val targetManagerId: UUID? = null
) : TeamViewerEvent
