package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * An [Error] object with an error code and message.
 */
data class Error(
    /** The error code. */
    @Json(name = "code")
    val code: Int,
    /** The error message. */
    @Json(name = "message")
    val message: String
)
