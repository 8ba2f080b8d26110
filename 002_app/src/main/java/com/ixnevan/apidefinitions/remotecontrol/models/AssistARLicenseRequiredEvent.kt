package com.ixnevan.apidefinitions.remotecontrol.models

import app.core.FieldAlias

/**
 * Assist AR license required
 */
class AssistARLicenseRequiredEvent (

    @FieldAlias(name = "eventType")
    override val eventType: String

) : TeamViewerEvent
