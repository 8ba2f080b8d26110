/*
 * Moshi model carrying device UUIDs under the JSON key deviceIds.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class DeviceIdList(
    @Json(name = "deviceIds")
    val deviceIds: List<UUID>,
)
