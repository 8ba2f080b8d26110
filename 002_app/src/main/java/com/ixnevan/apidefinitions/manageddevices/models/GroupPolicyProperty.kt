/*
 * Moshi model pairing a policy UUID with a StateOperation value.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class GroupPolicyProperty(
    @Json(name = "policyId") val policyId: UUID,
    @Json(name = "operation") val operation: StateOperation,
)
