/*
 * Describes one device-management license as read from JSON. The identifiers, trial flag and
 * endpoint cap are required, while expiry, tier and state may be absent and default to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class MobileDeviceManagementLicense(
    @Json(name = "licenseId")
    val licenseId: UUID,
    @Json(name = "productId")
    val productId: UUID,
    @Json(name = "isTrial")
    val isTrial: Boolean,
    @Json(name = "maxNumEndpoints")
    val maxNumEndpoints: Int,
    @Json(name = "validUntil")
    val validUntil: OffsetDateTime? = null,
    @Json(name = "licenseType")
    val licenseType: MDMLicenseType? = null,
    @Json(name = "licenseState")
    val licenseState: MobileDeviceManagementLicenseState? = null,
)
