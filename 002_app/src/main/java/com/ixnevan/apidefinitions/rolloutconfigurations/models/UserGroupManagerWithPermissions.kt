/*
 * Pairs a numeric manager id with its optional permission sets, which stay null unless supplied.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json

data class UserGroupManagerWithPermissions(
  @Json(name = "userGroupManagerWithPermissionsId")
  val userGroupManagerWithPermissionsId: Long,
  @Json(name = "permissionSet")
  val permissionSet: List<PermissionSet>? = null
)
