/*
 * Holds a backup license. State, storage totals and identifier are required, while validUntil and
 * isTrial are nullable and default to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

data class BackupLicense(
    @FieldAlias(name = "licenseState") val licenseState: BackupLicenseState,
    @FieldAlias(name = "totalStorage") val totalStorage: Long,
    @FieldAlias(name = "usedStorage") val usedStorage: Long,
    @FieldAlias(name = "licenseId") val licenseId: UUID,
    @FieldAlias(name = "validUntil") val validUntil: OffsetDateTime? = null,
    @FieldAlias(name = "isTrial") val isTrial: Boolean? = null
)
