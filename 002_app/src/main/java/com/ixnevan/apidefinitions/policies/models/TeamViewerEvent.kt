/*
 * Defines the eventType property that both event classes here override.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

interface TeamViewerEvent {
    @property:FieldAlias(name = "eventType")
    val eventType: String
}
