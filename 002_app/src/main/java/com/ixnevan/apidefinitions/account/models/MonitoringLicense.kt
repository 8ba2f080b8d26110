/*
 * Describes a monitoring license read from JSON. Unlike the device-management license, its state
 * is required, while the endpoint counts and feature ids may be null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class MonitoringLicense(
    @Json(name = "licenseId")
    val licenseId: UUID,
    @Json(name = "isTrial")
    val isTrial: Boolean,
    @Json(name = "licenseState")
    val licenseState: MonitoringLicenseState,
    @Json(name = "validUntil")
    val validUntil: OffsetDateTime? = null,
    @Json(name = "totalEndpoints")
    val totalEndpoints: Int? = null,
    @Json(name = "usedEndpoints")
    val usedEndpoints: Int? = null,
    @Json(name = "featureIds")
    val featureIds: List<UUID>? = null,
)
