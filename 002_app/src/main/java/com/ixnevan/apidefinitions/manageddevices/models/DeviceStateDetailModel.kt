/*
 * Maps a device's state details to JSON through Moshi, with each part wrapped in a type that
 * carries its own StateOperation.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias

/**
 * All properties are nullable with null defaults, so an instance may hold only some parts; four
 * policy fields share one type, and list entries each carry their own operation.
 */
data class DeviceStateDetailModel(
    @FieldAlias(name = "displayName")
    val displayName: DeviceStateDisplayNameProperty? = null,

    @FieldAlias(name = "description")
    val description: DeviceStateDescription? = null,

    @FieldAlias(name = "managers")
    val managers: List<DeviceStateManagerId>? = null,

    @FieldAlias(name = "groupIds")
    val groupIds: List<DeviceStateGroupId>? = null,

    @FieldAlias(name = "policy")
    val policy: DeviceStatePolicyProperty? = null,

    @FieldAlias(name = "monitoringPolicy")
    val monitoringPolicy: DeviceStatePolicyProperty? = null,

    @FieldAlias(name = "backupPolicy")
    val backupPolicy: DeviceStatePolicyProperty? = null,

    @FieldAlias(name = "patchManagementPolicy")
    val patchManagementPolicy: DeviceStatePolicyProperty? = null,

    @FieldAlias(name = "allowPermissionsInheritance")
    val allowPermissionsInheritance: DeviceStateAllowPermissionsInheritanceProperty? = null,
)
