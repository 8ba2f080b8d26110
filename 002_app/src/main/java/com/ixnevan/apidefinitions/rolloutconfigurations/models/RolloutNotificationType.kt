/*
 * Enum of rollout notification kinds whose wire value is also the toString result, with helpers to
 * convert to and from that string.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RolloutNotificationType(val value: String) {
  @Json(name = "Created")
  Created("Created"),
  @Json(name = "Updated")
  Updated("Updated"),
  @Json(name = "Deleted")
  Deleted("Deleted");

  override fun toString(): String = value

  companion object {
    fun encode(value: Any?): String? = if (value is RolloutNotificationType) "$value" else null

    /**
     * Matches case-insensitively, so "deleted" yields Deleted; null or unknown input yields null.
     */
    fun decode(value: Any?): RolloutNotificationType? =
      value?.let {
        val input = it.toString().lowercase()
        RolloutNotificationType.values().firstOrNull { it -> it == value || it.toString().lowercase() == input }
      }
  }
}
