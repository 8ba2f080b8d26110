/*
 * Account behind a contact invitation: ID required, name and picture URL optional and null when
 * absent.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class ContactInvitationContext(

    @vt3(name = "accountId") val accountId: kotlin.String,
    @vt3(name = "accountName") val accountName: kotlin.String? = null,
    @vt3(name = "accountPictureUrl") val accountPictureUrl: kotlin.String? = null

)
