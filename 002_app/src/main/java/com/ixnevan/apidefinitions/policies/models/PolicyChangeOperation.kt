/*
 * Enum of change kinds whose string forms are the wire names, with decode and encode converting
 * loosely typed input.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Specifies all possible change operations for a policy entity.
 */
@JsonClass(generateAdapter = false)
public enum class PolicyChangeOperation(public val value: String) {
  @Json(name = "Created")
  Created("Created"),

  @Json(name = "Updated")
  Updated("Updated"),

  @Json(name = "Deleted")
  Deleted("Deleted");

  /**
   * decode compares against this string, so it must stay equal to value.
   */
  override fun toString(): String = value

  public companion object {
    public fun decode(data: Any?): PolicyChangeOperation? {
      data ?: return null
      val value = data.toString().lowercase(Locale.ROOT)
      // Any object whose toString matches case-insensitively qualifies, so "DELETED" yields
      // Deleted and unknown text gives null.
      return values().firstOrNull { it -> it == data || it.toString().lowercase(Locale.ROOT) == value }
  }

    /**
     * Returns the wire name, or null for any other type.
     */
    public fun encode(data: Any?): String? = (data as? PolicyChangeOperation)?.toString()
  }
}
