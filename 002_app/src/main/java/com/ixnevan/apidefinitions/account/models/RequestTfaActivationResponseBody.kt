package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * Response data for a request two-fa activation call
 */
data class RequestTfaActivationResponseBody(
    @Json(name = "secretKey")
    val secretKey: String,

    @Json(name = "recoveryCode")
    val recoveryCode: String,

    @Json(name = "tfaState")
    val tfaState: String,

    @Json(name = "tfaStateKeyId")
    val tfaStateKeyId: String,
)
