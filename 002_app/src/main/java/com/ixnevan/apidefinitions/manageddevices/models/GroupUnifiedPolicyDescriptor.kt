/*
 * Moshi model holding a single policy identifier as a UUID, shaped like GroupPolicyDescriptor.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class GroupUnifiedPolicyDescriptor(
    @Json(name = "policyId")
    val policyId: UUID,
)
