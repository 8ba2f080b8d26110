package com.ixnevan.apidefinitions.remotecontrol.models

import java.util.Locale

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3

/**
 * Reasons for the mode of a preference.
 */
@eu3(generateAdapter = false)
enum class PreferenceAttributeModeReason(val value: String) {
  @vt3(name = "EnforcedByPolicy")
  EnforcedByPolicy(value = "EnforcedByPolicy"),
  @vt3(name = "EnforcedByLicense")
  EnforcedByLicense(value = "EnforcedByLicense"),
  @vt3(name = "NoAdminRights")
  NoAdminRights(value = "NoAdminRights"),
  @vt3(name = "NoManagedDevice")
  NoManagedDevice(value = "NoManagedDevice"),
  @vt3(name = "NotAllowedByCompany")
  NotAllowedByCompany(value = "NotAllowedByCompany"),
  @vt3(name = "NotInCompany")
  NotInCompany(value = "NotInCompany"),
  @vt3(name = "NotAllowedForMSI")
  NotAllowedForMSI(value = "NotAllowedForMSI"),
  @vt3(name = "NotInstalled")
  NotInstalled(value = "NotInstalled"),
  @vt3(name = "NoDriver")
  NoDriver(value = "NoDriver"),
  @vt3(name = "SocialLogin")
  SocialLogin(value = "SocialLogin"),
  @vt3(name = "SingleSignOn")
  SingleSignOn(value = "SingleSignOn"),
  @vt3(name = "NotAvailable")
  NotAvailable(value = "NotAvailable");

  override fun toString(): String {
    return value
  }

  internal companion object {
    /**
     * Returns the PreferenceAttributeModeReason corresponding to the serialized form of a value of this enum.
     *
     * @param data The serialized enum value.
     */
    fun decode(data: Any?): PreferenceAttributeModeReason? {
      if (data == null) return null
      // Locale.ROOT keeps the match independent of the device locale; under a Turkish locale
      // "NotInCompany" would otherwise lowercase its "I" to a dotless i and never match.
      val caseInsensitiveData = data.toString().lowercase(Locale.ROOT)
      return values().firstOrNull { enumValue -> data == enumValue || enumValue.toString().lowercase(Locale.ROOT) == caseInsensitiveData }
    }
    /**
     * Returns the serialized form of an instance of this enum.
     *
     * @param data The enum value to be encoded.
     */
    fun encode(data: Any?): String? {
      // Any other input, including a plain string, encodes to null.
      return if (data is PreferenceAttributeModeReason) data.toString() else null
    }
  }
}
