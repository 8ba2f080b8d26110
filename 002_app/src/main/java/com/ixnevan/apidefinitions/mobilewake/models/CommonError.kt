/*
 * Moshi maps a JSON error object with five keys onto this class; every field is declared
 * non-nullable.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json

data class CommonError(

    @Json(name = "type") val type: String,

    @Json(name = "title") val title: String,

    @Json(name = "status") val status: Int,

    @Json(name = "detail") val detail: String,

    @Json(name = "instance") val instance: String
)
