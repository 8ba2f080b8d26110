/*
 * Lists the possible outcomes of a password change. Each constant's value matches its JSON name,
 * and toString returns that value, so encode and decode both go through the same string.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PasswordChangeResultCode(val value: String) {
	@Json(name = "Success") Success("Success"),
	@Json(name = "AccountNotFound") AccountNotFound("AccountNotFound"),
	@Json(name = "OldPasswordIsWrong") OldPasswordIsWrong("OldPasswordIsWrong"),
	@Json(name = "PermissionDenied") PermissionDenied("PermissionDenied"),
	@Json(name = "NewPasswordNotSafe") NewPasswordNotSafe("NewPasswordNotSafe"),
	@Json(name = "UnspecifiedError") UnspecifiedError("UnspecifiedError");

	override fun toString(): String {
		return value
	}

	companion object {
		/**
		 * Returns the input if it is already a constant. Otherwise it matches the text without
		 * regard to case, so "oldpasswordiswrong" gives OldPasswordIsWrong. Null or unmatched
		 * input gives null.
		 */
		fun decode(data: Any?): PasswordChangeResultCode? {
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
			// Any other input yields null, even a matching string.
			if (data is PasswordChangeResultCode) {
				return data.toString()
			}
			return null
		}
	}
}
