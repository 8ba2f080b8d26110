/*
 * One-field JSON body holding an alias string under the key alias.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as FieldAlias

data class AliasAvailabilityParams(
    @FieldAlias(name = "alias") val alias: String,
)
