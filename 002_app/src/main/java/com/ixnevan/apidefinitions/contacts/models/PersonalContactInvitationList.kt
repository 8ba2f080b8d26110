package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * items is required even when empty; nextPaginationToken is null unless given.
 */
data class PersonalContactInvitationList(

    /**
     * List of personal contacts invitations
     */
    @Json(name = "items")
    val items: List<PersonalContactInvitation>,

    /**
     * Pagination token for the next page.
     */
    @Json(name = "nextPaginationToken")
    val nextPaginationToken: String? = null
)
