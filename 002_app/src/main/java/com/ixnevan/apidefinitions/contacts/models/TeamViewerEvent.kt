/*
 * Shared contract: every event payload exposes an eventType string read from JSON.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

interface TeamViewerEvent {
    @FieldAlias(name = "eventType")
    val eventType: String
}
