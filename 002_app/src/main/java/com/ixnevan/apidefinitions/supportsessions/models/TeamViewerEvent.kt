/*
 * Shared contract for event models exposing a JSON eventType string.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

interface TeamViewerEvent {

    @Json(name = "eventType")
    val eventType: String
    
}
