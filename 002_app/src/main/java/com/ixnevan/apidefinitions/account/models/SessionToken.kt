package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * A session token
 */
data class SessionToken(
    @Json(name = "sessionToken")
    val sessionToken: String,
)
