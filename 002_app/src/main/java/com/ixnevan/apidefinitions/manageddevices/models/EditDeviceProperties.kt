/*
 * Batch edit request for devices: the target device UUIDs are required, and every other property
 * defaults to null, so a caller sets only the changes it wants.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * For example, EditDeviceProperties(ids, policy = p) leaves the other seven optional fields null.
 * The four policy fields share the DeviceStatePolicyProperty type and differ only by JSON key.
 */
data class EditDeviceProperties(
    @Json(name = "deviceIds")
    val deviceIds: List<UUID>,
    @Json(name = "removeMyselfAsManager")
    val removeMyselfAsManager: Boolean? = null,
    @Json(name = "groupIds")
    val groupIds: List<DeviceStateGroupId>? = null,
    @Json(name = "managers")
    val managers: List<DeviceStateManagerId>? = null,
    @Json(name = "policy")
    val policy: DeviceStatePolicyProperty? = null,
    @Json(name = "backupPolicy")
    val backupPolicy: DeviceStatePolicyProperty? = null,
    @Json(name = "monitoringPolicy")
    val monitoringPolicy: DeviceStatePolicyProperty? = null,
    @Json(name = "patchManagementPolicy")
    val patchManagementPolicy: DeviceStatePolicyProperty? = null,
    @Json(name = "allowPermissionsInheritance")
    val allowPermissionsInheritance: DeviceStateAllowPermissionsInheritanceProperty? = null
)
