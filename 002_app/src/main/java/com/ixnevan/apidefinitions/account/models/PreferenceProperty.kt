/*
 * Holds only a preference's attributes and carries no value.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PreferenceProperty(
	@Json(name = "attributes") val attributes: PreferenceAttributes
) {

}
