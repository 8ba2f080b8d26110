package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * The structure of the error response.
 *
 * @property code The error code.
 * @property message The error message.
 */
data class Error(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String
)
