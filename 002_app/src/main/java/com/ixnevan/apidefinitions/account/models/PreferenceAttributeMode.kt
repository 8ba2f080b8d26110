/*
 * Marks a preference as read-only or read-write, with the same decode and encode helpers as the
 * other enums in this package.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PreferenceAttributeMode(val value: String) {
	@Json(name = "ReadOnly") ReadOnly("ReadOnly"),
	@Json(name = "ReadWrite") ReadWrite("ReadWrite");

	override fun toString(): String {
		return value
	}

	companion object {
		fun decode(data: Any?): PreferenceAttributeMode? {
			if (data != null) {
				// Both sides are lowercased, so "READWRITE" and "readwrite" both decode to
				// ReadWrite.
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
			if (data is PreferenceAttributeMode) {
				return data.toString()
			}
			return null
		}
	}
}
