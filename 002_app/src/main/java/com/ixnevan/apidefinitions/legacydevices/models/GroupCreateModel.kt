/*
 * Single-field Moshi model serialized as groupName, the same shape as GroupEditModel.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupCreateModel(
    @Json(name = "groupName") val groupName: String,
)
