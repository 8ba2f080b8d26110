package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * Response data for a fetch tfa status call
 */
data class TfaStatusData(
    @Json(name = "enabled")
    val enabled: Boolean,
)
