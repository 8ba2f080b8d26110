/*
 * Moshi-mapped model carrying a list of ID strings.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class DevicesSetModel(
    @Json(name = "teamviewerIDList")
    val teamviewerIDList: List<String>
)
