/*
 * Holds two maps from name to Int, one for accounts and one for companies, plus a list of strings
 * under the key unknown.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class ResolveNamesResponse(
    @FieldAlias(name = "resolvedAccounts")
    val resolvedAccounts: Map<String, Int>,

    @FieldAlias(name = "resolvedCompanies")
    val resolvedCompanies: Map<String, Int>,

    @FieldAlias(name = "unknown")
    val unknown: List<String>,
)
