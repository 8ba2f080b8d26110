/*
 * Added-group event that embeds the complete Group object and overrides TeamViewerEvent's
 * eventType.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupAddedEvent(
    @Json(name = "eventType") override val eventType: String,
    @Json(name = "group") val group: Group,
) : TeamViewerEvent
