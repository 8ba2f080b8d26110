package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

interface TeamViewerEvent {
    /**
     * The property use-site target matters, and implementing classes repeat the alias on
     * overrides.
     */
    @property:FieldAlias("eventType")
    val eventType: String
}
