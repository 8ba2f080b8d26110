/*
 * Moshi-mapped paging parameters: a required token and page limit, with an optional group UUID
 * defaulting to null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class FilterPaginationModel(
    @Json(name = "paginationToken")
    val paginationToken: String,

    @Json(name = "pageLimit")
    val pageLimit: Int,

    @Json(name = "groupId")
    val groupId: UUID? = null,
)
