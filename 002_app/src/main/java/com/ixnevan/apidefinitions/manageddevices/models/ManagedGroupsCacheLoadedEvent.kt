/*
 * Carries a single boolean flag next to the event type string.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

data class ManagedGroupsCacheLoadedEvent(
	@FieldAlias(name = "eventType") override val eventType: String,
	@FieldAlias(name = "isLoaded") val isLoaded: Boolean
) : TeamViewerEvent
