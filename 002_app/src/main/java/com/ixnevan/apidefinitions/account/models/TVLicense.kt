/*
 * License model mapped by Moshi; licenseType is one of TVLicenseType's named entries, and
 * licenseId is nullable with a null default.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import java.util.UUID

data class TVLicense(
    @Json(name = "licenseType")
    val licenseType: TVLicenseType,

    @Json(name = "displayname")
    val displayname: kotlin.String,

    @Json(name = "numberOfChannels")
    val numberOfChannels: kotlin.Int,

    @Json(name = "licenseId")
    val licenseId: UUID? = null,
)
