/*
 * Represents a session-end event, carrying the eventType string that TeamViewerEvent requires and
 * the SessionType that ended.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class SessionEndEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "sessionType")
    val sessionType: com.ixnevan.apidefinitions.remotecontrol.models.SessionType
) : com.ixnevan.apidefinitions.remotecontrol.models.TeamViewerEvent
