/*
 * Describes a license read from JSON: its type, a display name, and the total and used counts of
 * technicians.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PilotLicense(
	@Json(name = "licenseType") val licenseType: PilotLicenseType,
	@Json(name = "displayname") val displayname: String,
	@Json(name = "totalNumberOfTechnicians") val totalNumberOfTechnicians: Int,
	@Json(name = "usedNumberOfTechnicians") val usedNumberOfTechnicians: Int
) {

}
