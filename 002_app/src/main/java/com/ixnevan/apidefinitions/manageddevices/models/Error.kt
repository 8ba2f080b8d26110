/*
 * Moshi-mapped error payload pairing an integer code with a message.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class Error(
    @Json(name = "code")
    val code: Int,

    @Json(name = "message")
    val message: String,
)
