/*
 * Pairs an event type string with PolicyUnassignmentData and meets the TeamViewerEvent contract by
 * overriding eventType.
 */
package com.ixnevan.apidefinitions.policies.models

import com.squareup.moshi.Json as FieldAlias

data class PolicyUnassignmentEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,

    @FieldAlias(name = "policyData")
    val policyData: PolicyUnassignmentData,
) : TeamViewerEvent
