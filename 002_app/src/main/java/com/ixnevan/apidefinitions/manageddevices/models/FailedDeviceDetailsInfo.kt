/*
 * Moshi-mapped record pairing a management UUID with an error message for failed device details.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class FailedDeviceDetailsInfo(
    @Json(name = "managementId")
    val managementId: UUID,

    @Json(name = "errorMessage")
    val errorMessage: String,
)
