/*
 * Moshi-mapped page of group size entries plus an optional next-page token.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class GroupsSizesResponse(
    @Json(name = "items")
    val items: List<GroupSizeData>,
    @Json(name = "nextPaginationToken")
    val nextPaginationToken: String? = null,
)
