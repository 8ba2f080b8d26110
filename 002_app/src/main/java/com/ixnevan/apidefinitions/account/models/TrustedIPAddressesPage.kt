/*
 * Holds one page of trusted IP address strings, plus a nullable continuation token, mapped from
 * JSON by Moshi.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class TrustedIPAddressesPage (
    @FieldAlias(name = "trustedIPAddresses") val trustedIPAddresses: List<String>,
    @FieldAlias(name = "continuationToken") val continuationToken: String? = null
)
