/*
 * Wraps a single limit, read from the JSON key limit, as a Long.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class PolicyLimitResponse(
    @FieldAlias(name = "limit")
    val limit: Long
)
