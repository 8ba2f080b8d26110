/*
 * Event payload naming, by personalContactId, the contact whose picture availability changed, as a
 * TeamViewerEvent.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactPictureAvailabilityChangedEvent(
    @FieldAlias(name = "eventType") override val eventType: String,
    @FieldAlias(name = "personalContactId") val personalContactId: Int
) : TeamViewerEvent
