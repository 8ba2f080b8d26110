package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json

/**
 * Represents the JSON data model for policy assignment events.
 *
 * @property eventType The JSON event type.
 * @property policyData The [PolicyAssignmentData] assigned to this device.
 */
public data class PolicyAssignmentEvent(
  @Json(name = "eventType")
  public override val eventType: String,
  @Json(name = "policyData")
  public val policyData: PolicyAssignmentData
) : TeamViewerEvent
