/*
 * Holds the account's effective company permissions, which is null when the key is missing.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class AccountRights(
    @Json(name = "effectivePermissions") val effectivePermissions: List<CompanyPermission>? = null
)
