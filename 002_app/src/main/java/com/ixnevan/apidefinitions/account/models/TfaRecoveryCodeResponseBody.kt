package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * Response data containing a two-fa recovery code
 */
data class TfaRecoveryCodeResponseBody(
    @Json(name = "recoveryCode")
    val recoveryCode: String,
)
