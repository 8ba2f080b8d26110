/*
 * Batch edit request for groups, keyed by required group UUIDs, with optional manager and policy
 * changes that default to null.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Compared with EditDeviceProperties, this has no group-membership or permission-inheritance
 * field, and its four policy slots use GroupPolicyProperty.
 */
data class EditGroupProperties(
    @Json(name = "groupIds")
    val groupIds: List<UUID>,
    @Json(name = "removeMyselfAsManager")
    val removeMyselfAsManager: Boolean? = null,
    @Json(name = "managers")
    val managers: List<DeviceStateManagerId>? = null,
    @Json(name = "policy")
    val policy: GroupPolicyProperty? = null,
    @Json(name = "backupPolicy")
    val backupPolicy: GroupPolicyProperty? = null,
    @Json(name = "monitoringPolicy")
    val monitoringPolicy: GroupPolicyProperty? = null,
    @Json(name = "patchManagementPolicy")
    val patchManagementPolicy: GroupPolicyProperty? = null
)
