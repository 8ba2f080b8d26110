/*
 * Common contract for event payloads: each one exposes its eventType string from JSON.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

interface TeamViewerEvent {
    @Json(name = "eventType")
    val eventType: String
}
