package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Carries a whole PersonalContact, not only the changed fields.
 */
data class PersonalContactChangedEvent(

    /**
     * Event type.
     */
    @Json(name = "eventType")
    override val eventType: String,

    /**
     * Details about the personal contact
     */
    @Json(name = "contact")
    val contact: PersonalContact
): TeamViewerEvent
