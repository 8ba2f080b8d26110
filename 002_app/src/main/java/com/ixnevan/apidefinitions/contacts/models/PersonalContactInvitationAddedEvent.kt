package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * The JSON key is "contact" although it holds an invitation, not a PersonalContact.
 */
data class PersonalContactInvitationAddedEvent(

    /**
     * Event type.
     */
    @Json(name = "eventType")
    override val eventType: String,

    /**
     * Details about the personal contact invitation
     */
    @Json(name = "contact")
    val contact: PersonalContactInvitation
): TeamViewerEvent
