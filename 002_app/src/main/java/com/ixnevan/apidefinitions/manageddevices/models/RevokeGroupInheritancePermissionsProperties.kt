/*
 * Request body holding the list of group IDs as UUIDs.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class RevokeGroupInheritancePermissionsProperties(
    @Json(name = "groupIds")
    val groupIds: List<UUID>
)
