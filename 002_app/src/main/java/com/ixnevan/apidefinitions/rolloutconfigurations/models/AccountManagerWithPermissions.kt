/*
 * Moshi model pairing an integer id with an optional list of PermissionSet values, which defaults
 * to null.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as FieldAlias

data class AccountManagerWithPermissions(
    @FieldAlias(name = "accountManagerWithPermissionsId")
    val accountManagerWithPermissionsId: Int,
    @FieldAlias(name = "permissionSet")
    val permissionSet: List<PermissionSet>? = null,
)
