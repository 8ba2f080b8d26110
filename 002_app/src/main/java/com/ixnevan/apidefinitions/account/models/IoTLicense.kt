/*
 * Holds one IoT license: its type and its total and used endpoint counts. All three JSON fields
 * are required and have no defaults.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class IoTLicense(
    @FieldAlias(name = "licenseType")
    val licenseType: IoTLicenseType,
    @FieldAlias(name = "totalNumberOfEndpoints")
    val totalNumberOfEndpoints: Int,
    @FieldAlias(name = "usedNumberOfEndpoints")
    val usedNumberOfEndpoints: Int
)
