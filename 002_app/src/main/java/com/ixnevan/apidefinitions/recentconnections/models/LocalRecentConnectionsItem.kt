package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * A [LocalRecentConnectionsItem] represents a recent connection entry in the slim representation.
 */
data class LocalRecentConnectionsItem(
    /** The name of the recent connections item. */
    @Json(name = "displayName")
    val displayName: String,
    /** The type of the recent connections item. */
    @Json(name = "itemType")
    val itemType: RecentConnectionsItemType,
    /** The ConnectId of the recent connections item. */
    @Json(name = "connectId")
    val connectId: String,
    /** The online state of the recent connections item. */
    @Json(name = "onlineState")
    val onlineState: ContactOnlineStatus? = null,
    /** URL of the recent connections item picture. */
    @Json(name = "pictureUrl")
    val pictureUrl: String? = null
)
