package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Unassignment carries PolicyUnassignmentData rather than full PolicyData, and no operation.
 */
data class PolicyUnassignmentEvent(
    @FieldAlias("eventType")
    override val eventType: String,

    @FieldAlias("policyData")
    val policyData: PolicyUnassignmentData,
) : TeamViewerEvent
