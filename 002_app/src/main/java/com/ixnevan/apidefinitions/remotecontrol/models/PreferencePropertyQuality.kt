/*
 * Models a preference whose value is a QualityMode, which Moshi reads and writes through that
 * enum's @Json names.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PreferencePropertyQuality(
    @Json(name = "attributes")
    val attributes: com.ixnevan.apidefinitions.remotecontrol.models.PreferenceAttributes,
    @Json(name = "value")
    val `value`: com.ixnevan.apidefinitions.remotecontrol.models.QualityMode
)
