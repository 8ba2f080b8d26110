/*
 * Enumerates license types whose value strings equal their JSON names. decode maps any object to a
 * constant, either by identity or by its toString without regard to case. encode turns a constant
 * back into its value.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PilotLicenseType(val value: String) {
	@Json(name = "Unknown") Unknown("Unknown"),
	@Json(name = "Free") Free("Free"),
	@Json(name = "Trial") Trial("Trial"),
	@Json(name = "Paid") Paid("Paid");

	override fun toString(): String {
		return value
	}

	companion object {
		fun decode(data: Any?): PilotLicenseType? {
			if (data != null) {
				// Locale.ROOT keeps the lowercasing the same whatever the device locale.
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
			if (data is PilotLicenseType) {
				return data.toString()
			}
			return null
		}
	}
}
