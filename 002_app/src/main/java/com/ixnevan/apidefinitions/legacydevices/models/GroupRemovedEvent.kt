/*
 * Event payload that identifies a removed group by its numeric id, along with the shared eventType
 * string.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupRemovedEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "groupId")
    val groupId: Int
) : TeamViewerEvent
