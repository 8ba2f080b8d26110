/*
 * Describes a policy event: eventType meets the TeamViewerEvent contract, operation holds a
 * PolicyChangeOperation and policyData holds the full PolicyData.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class TeamViewerPolicyEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "operation")
    val operation: PolicyChangeOperation,

    @FieldAlias(name = "policyData")
    val policyData: PolicyData,
) : TeamViewerEvent
