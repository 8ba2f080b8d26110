package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Request model for confirming a TFA activation.
 */
data class ConfirmTfaActivationRequestBody(
    /** Security code to be used for this request. */
    @FieldAlias(name = "securityCode") val securityCode: String,
    @FieldAlias(name = "tfaState") val tfaState: String,
    @FieldAlias(name = "tfaStateKeyId") val tfaStateKeyId: String,
)
