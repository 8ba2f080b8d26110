/*
 * Data holder for an error's integer code and message, both non-null.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json

data class Error(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String
)
