package com.ixnevan.apidefinitions.custommodules.models

import app.core.FieldAlias

/**
 * Event carrying a custom module's metadata; both fields are required, with no defaults.
 */
data class CustomModuleAddedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "customModule")
    val customModule: CustomModuleMetaData
) : TeamViewerEvent
