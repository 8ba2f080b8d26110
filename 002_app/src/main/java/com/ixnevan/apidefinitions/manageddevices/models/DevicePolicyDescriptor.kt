/*
 * Pairs an optional policy id with an optional group id; fields absent from the JSON stay null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import java.util.UUID

import com.squareup.moshi.Json as vt3

data class DevicePolicyDescriptor(
    @vt3(name = "policyId") val policyId: UUID? = null,
    @vt3(name = "groupId") val groupId: UUID? = null
)
