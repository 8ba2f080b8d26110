package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

/**
 * Common HTTP API error response.
 */
data class CommonError(

    /** URI identifying the error type. */
    @Json(name = "type") val type: String,

    /** Human-readable error description. */
    @Json(name = "title") val title: String,

    /** HTTP status code. */
    @Json(name = "status") val status: Int,

    /** Human-readable error detail description. */
    @Json(name = "detail") val detail: String,

    /** URI to resource instance on which the error occurred. */
    @Json(name = "instance") val instance: String
)
