/*
 * Holds one advanced asset management license as read from JSON, with each field's JSON key given
 * by FieldAlias.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

data class AdvancedAssetManagementLicense(
    @FieldAlias(name = "licenseId") val licenseId: UUID,
    @FieldAlias(name = "productId") val productId: UUID,
    @FieldAlias(name = "isTrial") val isTrial: Boolean,
    @FieldAlias(name = "maxNumEndpoints") val maxNumEndpoints: Int,
    @FieldAlias(name = "validUntil") val validUntil: OffsetDateTime? = null,
    @FieldAlias(name = "usedEndpoints") val usedEndpoints: Int? = null,
    @FieldAlias(name = "licenseState") val licenseState: AdvancedAssetManagementLicenseState? = null,
    @FieldAlias(name = "productType") val productType: AdvancedAssetManagementLicenseProductType? = null
)
