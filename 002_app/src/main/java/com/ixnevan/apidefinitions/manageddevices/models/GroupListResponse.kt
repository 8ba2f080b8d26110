/*
 * Moshi model holding a list of group entries plus a pagination token that defaults to null when
 * missing.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class GroupListResponse(
    @Json(name = "items") val items: List<GroupListEntry>,
    @Json(name = "nextPaginationToken") val nextPaginationToken: String? = null
)
