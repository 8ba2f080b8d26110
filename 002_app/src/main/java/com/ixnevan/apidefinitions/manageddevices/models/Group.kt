package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3
import java.util.UUID

/**
 * Class for group summary information
 * @param groupId The unique Id of the group
 * @param displayName The displayed name of the group
 * @param managers The list of managers for this group
 * @param policy The current policy category for this group
 * @param backupPolicy The current backup policy category for this group
 * @param monitoringPolicy The current monitoring policy category for this group
 * @param patchManagementPolicy The current patch policy category for this group
 * @param unifiedPolicy The current unified policy category for this group
 */
data class Group (
    @vt3(name = "groupId")
    val groupId: UUID,
    @vt3(name = "displayName")
    val displayName: String,
    @vt3(name = "managers")
    val managers: List<EntityManagerListEntry>,
    @vt3(name = "policy")
    val policy: GroupPolicyDescriptor? = null,
    @vt3(name = "backupPolicy")
    val backupPolicy: GroupPolicyDescriptor? = null,
    @vt3(name = "monitoringPolicy")
    val monitoringPolicy: GroupPolicyDescriptor? = null,
    @vt3(name = "patchManagementPolicy")
    val patchManagementPolicy: GroupPolicyDescriptor? = null,
    @vt3(name = "unifiedPolicy")
    val unifiedPolicy: GroupUnifiedPolicyDescriptor? = null,
    @vt3(name = "allDevicesSupportRemoveMySelfAsManager")
    val allDevicesSupportRemoveMySelfAsManager: Boolean? = null
)
