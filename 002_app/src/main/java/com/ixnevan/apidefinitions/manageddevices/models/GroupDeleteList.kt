package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3
import java.util.UUID

/**
 * Delete group list
 * @param groupIds The list of group IDs to be deleted
 */
data class GroupDeleteList (

    @vt3(name = "groupIds")
    val groupIds: List<UUID>
)
