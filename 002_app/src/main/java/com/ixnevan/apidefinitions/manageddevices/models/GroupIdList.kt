package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3
import java.util.UUID

/**
 * Groups id list
 * @param groupIds The list of group IDs
 */
data class GroupIdList (
    @vt3(name = "groupIds")
    val groupIds: List<UUID>
)
