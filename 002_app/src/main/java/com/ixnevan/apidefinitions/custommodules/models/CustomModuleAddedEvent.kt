/*
 * Event payload that pairs an event type with a custom module's metadata; Moshi's Json annotation,
 * imported as FieldAlias, binds each property to its JSON key.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class CustomModuleAddedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "customModule")
    val customModule: CustomModuleMetaData
) : TeamViewerEvent
