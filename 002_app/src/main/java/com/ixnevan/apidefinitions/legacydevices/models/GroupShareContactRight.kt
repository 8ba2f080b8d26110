/*
 * Holds one contact's access right on a shared group; the display name is optional and defaults to
 * null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupShareContactRight(
    @Json(name = "contactId")
    val contactId: Int,
    @Json(name = "right")
    val right: GroupShareRight,
    @Json(name = "name")
    val name: String? = null
)
