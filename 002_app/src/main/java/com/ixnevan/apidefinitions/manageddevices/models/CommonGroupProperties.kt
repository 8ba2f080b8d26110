package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Common properties for managed group.
 */
data class CommonGroupProperties(

    /** Unique managed group ID. */
    @Json(name = "groupId") val groupId: UUID,

    /** Display name of the managed group. */
    @Json(name = "displayName") val displayName: String
)
