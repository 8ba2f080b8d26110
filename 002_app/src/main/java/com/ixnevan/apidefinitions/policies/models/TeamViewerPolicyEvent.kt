package com.ixnevan.apidefinitions.policies.models

import app.core.FieldAlias

/**
 * Unlike PolicyUnassignmentEvent, this carries an operation and the full PolicyData.
 */
data class TeamViewerPolicyEvent(
    @FieldAlias("eventType")
    override val eventType: String,

    @FieldAlias("operation")
    val operation: PolicyChangeOperation,

    @FieldAlias("policyData")
    val policyData: PolicyData,
) : TeamViewerEvent
