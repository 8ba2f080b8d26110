/*
 * Moshi-mapped payload for a rollout event, carrying the changed configuration, its id and whether
 * it was created, updated or deleted.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json
import java.util.UUID

data class RolloutEvent(
  @Json(name = "eventType")
  override val eventType: String,
  @Json(name = "rolloutConfigId")
  val rolloutConfigId: UUID,
  @Json(name = "rolloutConfig")
  val rolloutConfig: RolloutConfiguration,
  @Json(name = "notificationType")
  val notificationType: RolloutNotificationType
) : TeamViewerEvent
