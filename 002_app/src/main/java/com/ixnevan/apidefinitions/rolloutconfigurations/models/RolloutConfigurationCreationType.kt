/*
 * Lists the ways a rollout configuration can be created, and each entry carries its exact wire
 * string. Because toString returns that string, encode outputs it unchanged, and decode accepts
 * the entry itself or any text that matches it regardless of case.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.JsonClass as eu3
import com.squareup.moshi.Json as vt3
import java.util.Locale

@eu3(generateAdapter = false)
enum class RolloutConfigurationCreationType(
	val value: String
) {
	@vt3(name = "Default")
	Default("Default"),

	@vt3(name = "SingleDeviceAssignment")
	SingleDeviceAssignment("SingleDeviceAssignment");

	companion object {
		// Matches the given value against the entries, either by identity or case-insensitively by name.
		fun decode(data: Any?): RolloutConfigurationCreationType? {
			if (data != null) {
				// Example: "singledeviceassignment" lowercases to match SingleDeviceAssignment.
				// Unmatched text gives null.
				val lowered = data.toString().lowercase(Locale.ROOT)
				for (type in values()) {
					if (data === type || type.toString().lowercase(Locale.ROOT) == lowered) {
						return type
					}
				}
			}
			return null
		}

		/**
		 * Any input that is not an entry, including null, encodes to null.
		 */
		fun encode(data: Any?): String? {
			if (data is RolloutConfigurationCreationType) {
				return data.toString()
			}
			return null
		}
	}

	override fun toString(): String {
		return value
	}
}
