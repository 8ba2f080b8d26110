/*
 * Wraps a JSON object whose items array Moshi maps to Group values.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class CompanyGroupDetailsList(
    @Json(name = "items")
    val items: List<Group>,
)
