/*
 * Couples a string preference value with its mode and optional reason.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PreferencePropertyString(
	@Json(name = "attributes") val attributes: PreferenceAttributes,
	@Json(name = "value") val value: String
) {

}
