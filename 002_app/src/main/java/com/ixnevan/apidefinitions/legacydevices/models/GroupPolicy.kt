/*
 * Pairs a settings policy id with its display name from JSON; either may be missing, which leaves
 * it null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupPolicy(
    @Json(name = "tvClientSettingsPolicyId")
    val tvClientSettingsPolicyId: String? = null,
    @Json(name = "tvClientSettingsPolicyName")
    val tvClientSettingsPolicyName: String? = null
)
