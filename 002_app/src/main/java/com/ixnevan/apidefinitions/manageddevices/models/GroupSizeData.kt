/*
 * Moshi model pairing a chain UUID with an integer group size.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class GroupSizeData(
    @Json(name = "chainId") val chainId: UUID,
    @Json(name = "groupSize") val groupSize: Int,
)
