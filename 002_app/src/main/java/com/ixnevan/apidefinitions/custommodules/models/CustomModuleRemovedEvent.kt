/*
 * Moshi maps the eventType and moduleId JSON keys onto this TeamViewerEvent, which carries the id
 * of a removed module.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class CustomModuleRemovedEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "moduleId")
    val moduleId: String
) : TeamViewerEvent
