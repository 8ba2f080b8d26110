/*
 * Holds the list of manager entries in a JSON response.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class Me(
    @Json(name = "managers")
    val managers: List<ManagerListEntry>
)
