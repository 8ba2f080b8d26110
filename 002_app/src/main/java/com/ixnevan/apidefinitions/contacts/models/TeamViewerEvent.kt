package com.ixnevan.apidefinitions.contacts.models

import app.core.FieldAlias

/**
 * Every event data class here implements this and overrides eventType with the same alias.
 */
interface TeamViewerEvent {
    @FieldAlias(name = "eventType")
    val eventType: String
}
