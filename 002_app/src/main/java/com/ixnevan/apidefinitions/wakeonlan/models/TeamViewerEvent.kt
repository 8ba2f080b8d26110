package com.ixnevan.apidefinitions.wakeonlan.models

import app.core.FieldAlias

/**
 * Each implementation exposes eventType under the JSON key eventType.
 */
interface TeamViewerEvent{

    @FieldAlias(name = "eventType")
    val eventType: String
}
