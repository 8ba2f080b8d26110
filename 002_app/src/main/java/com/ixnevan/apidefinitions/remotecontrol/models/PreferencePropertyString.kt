/*
 * Models a string-valued preference with its attributes, using Moshi @Json names for both JSON
 * keys.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PreferencePropertyString(
    @Json(name = "attributes")
    val attributes: com.ixnevan.apidefinitions.remotecontrol.models.PreferenceAttributes,
    @Json(name = "value")
    val `value`: String
)
