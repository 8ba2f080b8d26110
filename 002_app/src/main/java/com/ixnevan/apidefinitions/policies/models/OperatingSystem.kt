/*
 * Enum values map to fixed wire strings, and decode and encode convert loosely typed data through
 * those strings.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Specifies all available supported operating systems for managed device policies.
 */
@JsonClass(generateAdapter = false)
public enum class OperatingSystem(public val value: String) {
  @Json(name = "MacOS")
  MacOS("MacOS"),

  @Json(name = "Windows")
  Windows("Windows");

  override fun toString(): String = value

  public companion object {
    public fun decode(data: Any?): OperatingSystem? {
      data ?: return null
      val value = data.toString().lowercase(Locale.ROOT)
      // Matches the constant itself or its string ignoring case, so "windows" yields Windows; no
      // match gives null.
      return values().firstOrNull { it -> it == data || it.toString().lowercase(Locale.ROOT) == value }
  }

    /**
     * Anything that is not an OperatingSystem, null included, yields null.
     */
    public fun encode(data: Any?): String? = (data as? OperatingSystem)?.toString()
  }
}
