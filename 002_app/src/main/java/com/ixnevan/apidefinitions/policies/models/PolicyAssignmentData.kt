package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Represents data about a policy assignment.
 *
 * @property policyId The universally unique identifier (UUID) of the device policy.
 * @property dyngateIds The associated device policy Dyngate IDs.
 */
public data class PolicyAssignmentData(
  @Json(name = "policyId")
  public val policyId: UUID,
  @Json(name = "dyngateIds")
  public val dyngateIds: List<Long>
)
