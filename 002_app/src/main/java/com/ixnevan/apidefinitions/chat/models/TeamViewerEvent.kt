/*
 * Contract for event models exposing a nullable eventType read from JSON.
 */
package com.ixnevan.apidefinitions.chat.models

interface TeamViewerEvent {

    @com.squareup.moshi.Json(name = "eventType")
    val eventType: String?
}
