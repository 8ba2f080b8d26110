package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json

/**
 * Error details of a response.
 */
data class CommonError(
    /** The error type. */
    @Json(name = "type")
    val type: String,
    /** A short summary of the error. */
    @Json(name = "title")
    val title: String,
    /** The status code. */
    @Json(name = "status")
    val status: Int,
    /** A description of the specific error. */
    @Json(name = "detail")
    val detail: String,
    /** The specific occurrence of the problem. */
    @Json(name = "instance")
    val instance: String
)
