package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Limit is a Long, so values beyond Int range fit.
 */
data class PolicyLimitResponse(
    @FieldAlias("limit")
    val limit: Long
)
