/*
 * Pairs a StateOperation with optional policy and group UUIDs, and types all four policy fields of
 * the detail model.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class DeviceStatePolicyProperty(
    @FieldAlias(name = "operation")
    val operation: StateOperation,

    @FieldAlias(name = "policyId")
    val policyId: UUID? = null,

    @FieldAlias(name = "groupId")
    val groupId: UUID? = null,
)
