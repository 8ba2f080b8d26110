/*
 * Identifies an unassignment by dyngateId; policyId is nullable and defaults to null when no value
 * is passed.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class PolicyUnassignmentData(
    @FieldAlias(name = "dyngateId")
    val dyngateId: Long,

    @FieldAlias(name = "policyId")
    val policyId: UUID? = null,
)
