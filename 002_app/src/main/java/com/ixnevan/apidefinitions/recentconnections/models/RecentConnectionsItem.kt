package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * A [RecentConnectionsItem] represents a recent connection entry.
 */
data class RecentConnectionsItem(
    /** The name of the recent connections item. */
    @Json(name = "displayName")
    val displayName: String,
    /** The type of the recent connections item. */
    @Json(name = "itemType")
    val itemType: RecentConnectionsItemType,
    /** Indicates whether the recent connections item can be added to the partner list. */
    @Json(name = "canBeAddedToPartnerList")
    val canBeAddedToPartnerList: Boolean,
    /** The ConnectId of the recent connections item. */
    @Json(name = "connectId")
    val connectId: Long,
    /** Indicates whether the recent connections item is myself. */
    @Json(name = "isMyself")
    val isMyself: Boolean? = null,
    /** Date of the last connection with the recent connections item. */
    @Json(name = "lastConnectionDate")
    val lastConnectionDate: OffsetDateTime? = null,
    /** The online state of the recent connections item. */
    @Json(name = "onlineState")
    val onlineState: ContactOnlineStatus? = null,
    /** URL of the recent connections item picture. */
    @Json(name = "pictureUrl")
    val pictureUrl: String? = null,
    /** The buddy id of the recent connections item in its ownership. */
    @Json(name = "buddyId")
    val buddyId: Long? = null,
    /** A [RecentConnectionsItemOwnership] object represents the recent connections item ownership. */
    @Json(name = "ownership")
    val ownership: RecentConnectionsItemOwnership? = null
)
