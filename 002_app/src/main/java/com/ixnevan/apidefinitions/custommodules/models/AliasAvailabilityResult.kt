package com.ixnevan.apidefinitions.custommodules.models

import app.core.FieldAlias

/**
 * Both fields are required and non-null, with no defaults.
 */
data class AliasAvailabilityResult(
    @FieldAlias(name = "available") val available: Boolean,
    @FieldAlias(name = "alias") val alias: String,
)
