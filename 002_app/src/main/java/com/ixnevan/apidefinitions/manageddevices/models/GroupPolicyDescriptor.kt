/*
 * Moshi model holding a single policy identifier parsed as a UUID.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class GroupPolicyDescriptor(
    @Json(name = "policyId")
    val policyId: UUID,
)
