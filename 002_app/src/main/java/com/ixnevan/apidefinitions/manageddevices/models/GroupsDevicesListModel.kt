/*
 * Moshi-mapped request for listing devices by group, optionally narrowed by an ID list and paged
 * by token and limit; every field defaults to null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class GroupsDevicesListModel(
    @Json(name = "groupsList")
    val groupsList: List<UUID>? = null,
    @Json(name = "paginationToken")
    val paginationToken: String? = null,
    @Json(name = "pageLimit")
    val pageLimit: Int? = null,
    @Json(name = "teamviewerIDList")
    val teamviewerIDList: List<String>? = null,
)
