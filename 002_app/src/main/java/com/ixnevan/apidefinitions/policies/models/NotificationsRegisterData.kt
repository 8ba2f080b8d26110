package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json

/**
 * Represents a container for notification registration data.
 *
 * @property items The registered identifiers.
 */
public data class NotificationsRegisterData(
  @Json(name = "items")
  public val items: List<Long>
)
