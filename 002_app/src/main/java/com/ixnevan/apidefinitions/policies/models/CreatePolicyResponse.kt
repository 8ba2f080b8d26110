package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Response returned by creating a new policy.
 *
 * @property policyId The universally unique identifier (UUID) of the newly created device policy.
 */
public data class CreatePolicyResponse(
  @Json(name = "policyId")
  public val policyId: UUID
)
