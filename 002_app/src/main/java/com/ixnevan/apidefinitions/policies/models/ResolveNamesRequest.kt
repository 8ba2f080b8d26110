package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Account and company names share one list; the response separates them.
 */
data class ResolveNamesRequest(
    @FieldAlias("accountOrCompanyNames")
    val accountOrCompanyNames: List<String>,
)
