/*
 * Shared contract for events, requiring each to expose its eventType string.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

interface TeamViewerEvent {
    @Json(name = "eventType")
    val eventType: String
}
