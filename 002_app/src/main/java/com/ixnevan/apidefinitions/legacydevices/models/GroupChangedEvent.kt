/*
 * Group-change event in which groupId and eventType are the only required fields; name, owner,
 * shareStatus and shareRight are nullable and default to null, unlike their required counterparts
 * in Group.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupChangedEvent(
    @Json(name = "eventType") override val eventType: String,
    @Json(name = "groupId") val groupId: Int,
    @Json(name = "name") val name: String? = null,
    @Json(name = "owner") val owner: GroupOwner? = null,
    @Json(name = "shareStatus") val shareStatus: GroupShareStatus? = null,
    @Json(name = "shareRight") val shareRight: GroupShareRight? = null,
) : TeamViewerEvent
