/*
 * Request body for a personal contact invitation; only email is required, groupId and description
 * default to null.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactInvitationRequest(
    @FieldAlias(name = "email") val email: String,
    @FieldAlias(name = "groupId") val groupId: Int? = null,
    @FieldAlias(name = "description") val description: String? = null
)
