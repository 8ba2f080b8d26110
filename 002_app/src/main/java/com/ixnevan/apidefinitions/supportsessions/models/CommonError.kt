/*
 * Maps a structured error body with five fields; all are non-null and have no defaults, so a body
 * lacking any field fails to decode.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

data class CommonError(
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "detail")
    val detail: String,
    @Json(name = "instance")
    val instance: String,
)
