package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Request model for deactivating TFA with a recovery code.
 */
data class DeactivateTfaWithRecoveryCodeRequestBody(
    @FieldAlias(name = "username") val username: String,
    /** Password for the account. */
    @FieldAlias(name = "password") val password: String,
    /** Recovery code for the account's TFA. */
    @FieldAlias(name = "recoveryCode") val recoveryCode: String,
)
