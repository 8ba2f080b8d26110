/*
 * Moshi-mapped record for one manager of an entity: the manager UUID, manager type and permission
 * sets are required, while the account, user group, company, display, picture and invalid-manager
 * fields are nullable with null defaults.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json
import java.util.UUID

data class EntityManagerListEntry(
    @Json(name = "managerId")
    val managerId: UUID,

    @Json(name = "managerType")
    val managerType: ManagerType,

    @Json(name = "permissionSets")
    val permissionSets: List<PermissionSet>,

    @Json(name = "accountId")
    val accountId: Int? = null,

    @Json(name = "userGroupId")
    val userGroupId: Long? = null,

    @Json(name = "companyId")
    val companyId: Int? = null,

    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "pictureUrl")
    val pictureUrl: String? = null,

    @Json(name = "isInvalidManager")
    val isInvalidManager: Boolean? = null,
)
