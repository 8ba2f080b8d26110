/*
 * Models one manager entry in a device's state.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Only operation is required; the other fields default to null, and userGroupId is a Long while
 * accountId and companyId are Int.
 */
data class DeviceStateManagerId(
    @FieldAlias(name = "operation")
    val operation: StateOperation,

    @FieldAlias(name = "displayName")
    val displayName: String? = null,

    @FieldAlias(name = "managerId")
    val managerId: UUID? = null,

    @FieldAlias(name = "permissionSets")
    val permissionSets: List<PermissionSet>? = null,

    @FieldAlias(name = "accountId")
    val accountId: Int? = null,

    @FieldAlias(name = "companyId")
    val companyId: Int? = null,

    @FieldAlias(name = "userGroupId")
    val userGroupId: Long? = null,
)
