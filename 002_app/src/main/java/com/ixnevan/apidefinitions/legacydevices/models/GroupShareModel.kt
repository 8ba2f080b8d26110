/*
 * Wraps the JSON "items" list of per-contact share rights for a group.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupShareModel(
    @Json(name = "items")
    val items: List<GroupShareContactRight>
)
