package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

/**
 * Detail model of a group
 * @param displayName The displayed name of the group
 * @param managers The list of managers for this group
 * @param policy The current policy category for this group
 * @param backupPolicy The current backup policy category for this group
 * @param monitoringPolicy The current monitoring policy category for this group
 * @param patchManagementPolicy The current patch policy category for this group
 */
data class GroupDetailModel (

    @vt3(name = "displayName")
    val displayName: DeviceStateDisplayNameProperty? = null,
    @vt3(name = "managers")
    val managers: List<DeviceStateManagerId>? = null,
    @vt3(name = "policy")
    val policy: GroupPolicyProperty? = null,
    @vt3(name = "backupPolicy")
    val backupPolicy: GroupPolicyProperty? = null,
    @vt3(name = "monitoringPolicy")
    val monitoringPolicy: GroupPolicyProperty? = null,
    @vt3(name = "patchManagementPolicy")
    val patchManagementPolicy: GroupPolicyProperty? = null,
    @vt3(name = "allDevicesSupportRemoveMySelfAsManager")
    val allDevicesSupportRemoveMySelfAsManager: Boolean? = null
)
