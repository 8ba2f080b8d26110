package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Assist AR license required
 */
class AssistARLicenseRequiredEvent (

    @FieldAlias(name = "eventType")
    override val eventType: String

) : TeamViewerEvent
