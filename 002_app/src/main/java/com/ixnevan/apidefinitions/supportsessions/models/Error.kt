/*
 * Maps an error body made of a numeric code and a message, both required.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

data class Error(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
)
