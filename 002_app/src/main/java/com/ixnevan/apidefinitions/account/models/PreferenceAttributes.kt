/*
 * Pairs a preference's access mode with an optional reason, which defaults to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PreferenceAttributes(
	@Json(name = "mode") val mode: PreferenceAttributeMode,
	@Json(name = "modeReason") val modeReason: PreferenceAttributeModeReason? = null
) {

}
