/*
 * Event carrying the id of the contact whose picture availability changed, plus the eventType
 * string the event interface requires.
 */
package com.ixnevan.apidefinitions.recentconnections.models

import com.squareup.moshi.Json as FieldAlias

data class RecentContactPictureAvailabilityChangedEvent(

    @FieldAlias(name = "eventType") override val eventType: kotlin.String,

    @FieldAlias(name = "contactId") val contactId: kotlin.Long

): TeamViewerEvent
