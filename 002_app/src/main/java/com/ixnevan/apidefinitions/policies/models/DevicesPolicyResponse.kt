package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json

/**
 * Represents a container for device policy information.
 *
 * @property assignments The collection of device policy assignment data.
 * @property nextPaginationToken The string token which will be used to request the next results page.
 */
public data class DevicesPolicyResponse(
  @Json(name = "assignments")
  public val assignments: List<PolicyAssignmentData>? = null,
  @Json(name = "nextPaginationToken")
  public val nextPaginationToken: String? = null
)
