/*
 * Moshi-mapped page of group device entries, with an optional token naming the next page.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class GroupsDeviceListResponse(
    @Json(name = "items")
    val items: List<GroupsDeviceListEntry>,
    @Json(name = "nextPaginationToken")
    val nextPaginationToken: String? = null,
)
