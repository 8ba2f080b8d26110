package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Event that describes a removed company group.
 */
data class CompanyGroupRemovedEvent(
    /*
        Override members
     */
    @Json(name = "eventType")
    override val eventType: String,
    /*
        Define members
     */
    @Json(name = "groupId")
    val groupId: UUID,
) : TeamViewerEvent
