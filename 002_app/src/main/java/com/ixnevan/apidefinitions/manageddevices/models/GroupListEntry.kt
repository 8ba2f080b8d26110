package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Group information contained in the list of groups.
 */
data class GroupListEntry(
    @Json(name = "groupId") val groupId: UUID,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "managerIds") val managerIds: List<UUID>? = null,
)
