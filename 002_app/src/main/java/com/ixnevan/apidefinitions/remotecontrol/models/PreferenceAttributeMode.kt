package com.ixnevan.apidefinitions.remotecontrol.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

/**
 * Specifies if the preference is read-only or can also be set by the client code.
 */
@eu3(generateAdapter = false)
enum class PreferenceAttributeMode(val value: String) {
  @vt3(name = "ReadOnly")
  ReadOnly(value = "ReadOnly"),
  @vt3(name = "ReadWrite")
  ReadWrite(value = "ReadWrite");

  /**
   * Both encode and decode go through this, so it defines the serialized form.
   */
  override fun toString(): String {
    return value
  }
  
  internal companion object {
    /**
     * Returns the PreferenceAttributeMode corresponding to the serialized form of a value of this enum.
     *
     * @param data The serialized enum value.
     */
    fun decode(data: Any?): PreferenceAttributeMode? {
      if (data == null) return null
      val caseInsensitiveData = data.toString().lowercase(Locale.ROOT)
      // An enum instance matches itself; other input matches by text ignoring case, so "readwrite"
      // gives ReadWrite and unknown text gives null.
      return values().firstOrNull { enumValue -> data == enumValue || enumValue.toString().lowercase(Locale.ROOT) == caseInsensitiveData }
    }
    /**
     * Returns the serialized form of an instance of this enum.
     *
     * @param data The enum value to be encoded.
     */
    fun encode(data: Any?): String? {
      return if (data is PreferenceAttributeMode) data.toString() else null
    }
  }
}
