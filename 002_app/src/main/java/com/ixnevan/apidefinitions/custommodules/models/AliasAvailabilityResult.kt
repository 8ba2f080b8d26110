/*
 * JSON result pairing an alias string with a non-null available flag.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class AliasAvailabilityResult(
    @FieldAlias(name = "available") val available: Boolean,
    @FieldAlias(name = "alias") val alias: String,
)
