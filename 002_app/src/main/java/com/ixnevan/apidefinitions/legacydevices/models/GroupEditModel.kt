/*
 * Same single groupName shape as GroupCreateModel, but declared as a separate Moshi type.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupEditModel(
    @Json(name = "groupName") val groupName: String,
)
