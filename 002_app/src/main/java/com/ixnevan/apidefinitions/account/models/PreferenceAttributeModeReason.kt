/*
 * Lists the reasons that PreferenceAttributes can give for a preference's mode. Each constant's
 * value equals its JSON name, and toString returns that value, which decode and encode rely on.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PreferenceAttributeModeReason(val value: String) {
	@Json(name = "EnforcedByPolicy") EnforcedByPolicy("EnforcedByPolicy"),
	@Json(name = "EnforcedByLicense") EnforcedByLicense("EnforcedByLicense"),
	@Json(name = "NoAdminRights") NoAdminRights("NoAdminRights"),
	@Json(name = "NoManagedDevice") NoManagedDevice("NoManagedDevice"),
	@Json(name = "NotAllowedByCompany") NotAllowedByCompany("NotAllowedByCompany"),
	@Json(name = "NotInCompany") NotInCompany("NotInCompany"),
	@Json(name = "NotAllowedForMSI") NotAllowedForMSI("NotAllowedForMSI"),
	@Json(name = "NotInstalled") NotInstalled("NotInstalled"),
	@Json(name = "NoDriver") NoDriver("NoDriver"),
	@Json(name = "SocialLogin") SocialLogin("SocialLogin"),
	@Json(name = "SingleSignOn") SingleSignOn("SingleSignOn"),
	@Json(name = "NotAvailable") NotAvailable("NotAvailable");

	override fun toString(): String {
		return value
	}

	companion object {
		/**
		 * Walks the twelve constants in declaration order. It returns the input itself if it is a
		 * constant, or else the first constant whose lowercased value equals the lowercased input,
		 * so "notallowedformsi" gives NotAllowedForMSI. Otherwise it returns null.
		 */
		fun decode(data: Any?): PreferenceAttributeModeReason? {
			if (data != null) {
				val s = data.toString().lowercase(Locale.ROOT)
				for (type in values()) {
					if ((data === type) || type.toString().lowercase(Locale.ROOT) == s) {
						return type
					}
				}
			}
			return null
		}

		fun encode(data: Any?): String? {
			// Anything that is not a constant of this enum, a matching string included, gives
			// null.
			if (data is PreferenceAttributeModeReason) {
				return data.toString()
			}
			return null
		}
	}
}
