package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * List of Organization contacts
 *
 * @property items List of organization contacts.
 * @property nextPaginationToken Token of the next pagination page.
 * @property cachedUntil Optional time until which the list is cached.
 */
data class OrganizationContactList(
    @Json(name = "items")
    val items: List<OrganizationContact>,
    @Json(name = "nextPaginationToken")
    val nextPaginationToken: String? = null,
    @Json(name = "cachedUntil")
    val cachedUntil: OffsetDateTime? = null,
)
