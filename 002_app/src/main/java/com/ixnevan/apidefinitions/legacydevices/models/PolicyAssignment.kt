/*
 * Assigns a policy by UUID and records whether that policy is inherited from the group.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class PolicyAssignment(
    @Json(name = "policyId")
    val policyId: UUID,
    @Json(name = "inheritFromGroup")
    val inheritFromGroup: Boolean
)
