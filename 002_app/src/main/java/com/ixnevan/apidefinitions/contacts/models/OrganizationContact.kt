package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Organization contact
 *
 * @property accountId Contact's account ID.
 * @property name Contact's name.
 * @property pictureUrl Contact's avatar URL.
 * @property email Contact's email.
 */
data class OrganizationContact(
    @Json(name = "accountId")
    val accountId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "pictureUrl")
    val pictureUrl: String? = null,
    @Json(name = "email")
    val email: String? = null,
)
