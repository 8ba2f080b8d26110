package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias
import java.util.UUID

/**
 * policyId defaults to null, so only dyngateId must be given.
 */
data class PolicyUnassignmentData(
    @FieldAlias("dyngateId")
    val dyngateId: Long,

    @FieldAlias("policyId")
    val policyId: UUID? = null,
)
