/*
 * Owner reference with a required integer accountId and a required name string.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupOwner(
    @Json(name = "accountId") val accountId: Int,
    @Json(name = "name") val name: String,
)
