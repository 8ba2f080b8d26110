package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Request model for deactivating TFA with a security code.
 */
data class DeactivateTfaWithSecurityCodeRequestBody(
    /** Security code to be used for this request. */
    @FieldAlias(name = "securityCode") val securityCode: String,
)
