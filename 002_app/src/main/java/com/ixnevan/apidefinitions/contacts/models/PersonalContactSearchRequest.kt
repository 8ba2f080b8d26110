/*
 * Search request body: searchTerm is required, while the onlineStatus filter list and the limit
 * both default to null.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as FieldAlias

data class PersonalContactSearchRequest(
    @FieldAlias(name = "searchTerm") val searchTerm: String,
    @FieldAlias(name = "onlineStatus") val onlineStatus: List<ContactOnlineStatus>? = null,
    @FieldAlias(name = "limit") val limit: Int? = null
)
