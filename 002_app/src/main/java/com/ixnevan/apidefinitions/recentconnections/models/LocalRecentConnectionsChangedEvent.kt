package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * A [LocalRecentConnectionsChangedEvent] is a [TeamViewerEvent] signalling that the local recent
 * connections changed.
 */
class LocalRecentConnectionsChangedEvent(
    /** The type of this event. */
    @Json(name = "eventType")
    override val eventType: String
) : TeamViewerEvent
