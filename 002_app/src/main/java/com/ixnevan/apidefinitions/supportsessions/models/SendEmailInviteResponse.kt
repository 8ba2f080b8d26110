package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

/**
 * An object containing the result of an attempted operation
 */
data class SendEmailInviteResponse(
    @Json(name = "result")
    val result: SendEmailInviteResult,
)
