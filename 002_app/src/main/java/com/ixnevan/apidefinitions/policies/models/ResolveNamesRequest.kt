/*
 * Holds a list of account or company names to send in one request body.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class ResolveNamesRequest(
    @FieldAlias(name = "accountOrCompanyNames")
    val accountOrCompanyNames: List<String>,
)
