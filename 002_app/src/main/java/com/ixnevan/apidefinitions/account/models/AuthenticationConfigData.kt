/*
 * Carries the host URL read from the JSON field hostUrl.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class AuthenticationConfigData(
    @FieldAlias(name = "hostUrl") val hostUrl: String
)
