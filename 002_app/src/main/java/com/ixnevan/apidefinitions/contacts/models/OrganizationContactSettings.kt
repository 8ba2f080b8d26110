package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Settings for organization contacts.
 *
 * @property isCompanyAddressBookEnabled Optional flag defining whether Company Address Book is enabled.
 */
data class OrganizationContactSettings(
    @Json(name = "isCompanyAddressBookEnabled")
    val isCompanyAddressBookEnabled: Boolean? = null,
)
