/*
 * Result of creating a personal invitation; the contact and the invitation may each be null.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class CreatePersonalInvitationResult(

    @vt3(name = "contact") val contact: PersonalContact? = null,
    @vt3(name = "invitation") val invitation: PersonalContactInvitation? = null

)
