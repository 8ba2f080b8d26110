/*
 * Holds the list of licenses read by Moshi from the JSON key "licenses".
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class LicenseDetails(
    @Json(name = "licenses")
    val licenses: List<TVLicenseInfo>
)
