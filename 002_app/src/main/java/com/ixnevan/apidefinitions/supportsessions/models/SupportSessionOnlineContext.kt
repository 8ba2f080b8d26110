package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json as s63

/**
 * Holds the description, the session code and the supportee's data of a support session.
 */
data class SupportSessionOnlineContext(
  @s63(name = "description") val description: String,
  @s63(name = "sessionCode") val sessionCode: String,
  @s63(name = "supporteeDeviceId") val supporteeDeviceId: String,
  @s63(name = "supporteeEmail") val supporteeEmail: String,
  @s63(name = "supporteeName") val supporteeName: String,
  @s63(name = "supportSessionType") val supportSessionType: SupportSessionType? = null
)
