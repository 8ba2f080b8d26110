/*
 * Moshi payload for a removed personal invitation; each field reads the JSON key of the same name.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactInvitationRemovedEvent(
    @FieldAlias(name = "eventType") override val eventType: String,
    @FieldAlias(name = "personalInvitationId") val personalInvitationId: Int,
    @FieldAlias(name = "groupId") val groupId: Int
) : TeamViewerEvent
