package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * The reason for the failed operation.
 *
 * @property code
 * A code indicating the reason for the failed operation.
 * @property message
 * A description of the failed operation.
 */
data class Error(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
)
