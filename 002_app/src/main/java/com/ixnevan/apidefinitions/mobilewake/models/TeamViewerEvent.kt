/*
 * Sealed event interface whose implementers each expose a JSON eventType string.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json

sealed interface TeamViewerEvent {

    @Json(name = "eventType")
    val eventType: String
}
