package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Unlike PersonalContact, email and groupId are required here; accountId is null by default.
 */
data class PersonalContactInvitation(

    /**
     * Invitation id
     */
    @Json(name = "personalContactInvitationId")
    val personalContactInvitationId: Int,

    /**
     * Email address of the contact
     */
    @Json(name = "email")
    val email: String,

    /**
     * Group id
     */
    @Json(name = "groupId")
    val groupId: Int,

    /**
     * AccountId
     */
    @Json(name = "accountId")
    val accountId: Int? = null
)
