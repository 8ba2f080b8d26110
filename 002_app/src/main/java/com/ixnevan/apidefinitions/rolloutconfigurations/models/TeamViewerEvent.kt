/*
 * Shared contract for event payloads exposing the type read from "eventType".
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json

interface TeamViewerEvent {
  @Json(name = "eventType")
  val eventType: String
}
