/*
 * Names the owner and the group behind a shared-group invitation; both strings are non-null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class SharedGroupInvitationContext(
    @Json(name = "sharedGroupOwnerName")
    val sharedGroupOwnerName: String,
    @Json(name = "sharedGroupName")
    val sharedGroupName: String
)
