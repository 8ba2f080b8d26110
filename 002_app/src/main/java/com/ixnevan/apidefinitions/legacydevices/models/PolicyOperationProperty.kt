/*
 * Pairs an update operation with an optional target policy UUID, which is null when none is given.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class PolicyOperationProperty(
    @Json(name = "operation")
    val operation: UpdateOperation,
    @Json(name = "policyId")
    val policyId: UUID? = null
)
