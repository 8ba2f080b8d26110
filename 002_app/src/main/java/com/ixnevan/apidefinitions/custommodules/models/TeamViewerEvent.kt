/*
 * Contract for events exposing a type string under the JSON key eventType.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json

interface TeamViewerEvent {
    @Json(name = "eventType")
    val eventType: String
}
