/*
 * Event payload for a removed personal contact, carrying both the contact id and its group id as
 * non-null Ints.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactRemovedEvent(
    @FieldAlias(name = "eventType") override val eventType: String,
    @FieldAlias(name = "personalContactId") val personalContactId: Int,
    @FieldAlias(name = "groupId") val groupId: Int
) : TeamViewerEvent
