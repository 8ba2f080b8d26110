package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Each map allows a name key only once; unknown is a plain list.
 */
data class ResolveNamesResponse(
    @FieldAlias("resolvedAccounts")
    val resolvedAccounts: Map<String, Int>,

    @FieldAlias("resolvedCompanies")
    val resolvedCompanies: Map<String, Int>,

    @FieldAlias("unknown")
    val unknown: List<String>,
)
