/*
 * List of Group items with an optional nextPaginationToken that defaults to null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupListResponse(
    @Json(name = "items") val items: List<Group>,
    @Json(name = "nextPaginationToken") val nextPaginationToken: String? = null,
)
