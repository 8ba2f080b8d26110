/*
 * Carries optional contact and request details about a user, read from and written to JSON by
 * Moshi under keys identical to the property names.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Every field is a nullable string defaulting to null, so an instance can be built with only the
 * known fields set and the rest left null.
 */
data class UserAdditionalInformation (
    @FieldAlias(name = "email") val email: String? = null,
    @FieldAlias(name = "countryCode") val countryCode: String? = null,
    @FieldAlias(name = "requestOrigin") val requestOrigin: String? = null,
    @FieldAlias(name = "productLine") val productLine: String? = null,
    @FieldAlias(name = "source") val source: String? = null,
    @FieldAlias(name = "subject") val subject: String? = null,
    @FieldAlias(name = "companyName") val companyName: String? = null,
    @FieldAlias(name = "salutation") val salutation: String? = null,
    @FieldAlias(name = "firstName") val firstName: String? = null,
    @FieldAlias(name = "lastName") val lastName: String? = null,
    @FieldAlias(name = "businessPhoneNumber") val businessPhoneNumber: String? = null
)
