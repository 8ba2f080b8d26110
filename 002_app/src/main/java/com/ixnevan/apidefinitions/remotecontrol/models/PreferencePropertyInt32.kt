/*
 * Holds one integer preference value together with its PreferenceAttributes, mapped to JSON by
 * Moshi.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PreferencePropertyInt32(
    @Json(name = "attributes")
    val attributes: com.ixnevan.apidefinitions.remotecontrol.models.PreferenceAttributes,
    @Json(name = "value")
    val `value`: Int
)
