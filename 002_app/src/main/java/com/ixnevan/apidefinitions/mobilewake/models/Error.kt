/*
 * Moshi maps a JSON object's integer code and text message onto this pair.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json

data class Error(

    @Json(name = "code") val code: Int,

    @Json(name = "message") val message: String
)
