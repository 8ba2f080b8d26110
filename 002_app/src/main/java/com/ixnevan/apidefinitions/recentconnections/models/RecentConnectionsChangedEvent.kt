package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * A [RecentConnectionsChangedEvent] is a [TeamViewerEvent] signalling that the recent
 * connections changed.
 */
class RecentConnectionsChangedEvent(
    /** The type of this event. */
    @Json(name = "eventType")
    override val eventType: String
) : TeamViewerEvent
