package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Same fields as PersonalContactChangedEvent; keep both in step when changing either.
 */
data class PersonalContactAddedEvent(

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
