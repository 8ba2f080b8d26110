package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

/**
 * Both fields default to null, so payloads missing either one still parse.
 */
data class GroupPolicy(
    @Json("tvClientSettingsPolicyId")
    val tvClientSettingsPolicyId: String? = null,
    @Json("tvClientSettingsPolicyName")
    val tvClientSettingsPolicyName: String? = null
)
