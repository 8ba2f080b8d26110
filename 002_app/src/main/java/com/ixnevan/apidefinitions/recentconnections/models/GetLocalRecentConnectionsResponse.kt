package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * The object that represents a GetLocalRecentConnections response. It wraps the local recent connections as [List].
 */
data class GetLocalRecentConnectionsResponse(
    /** List of local recent connections. */
    @Json(name = "localRecentConnections")
    val localRecentConnections: List<LocalRecentConnectionsItem>
)
