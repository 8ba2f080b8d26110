/*
 * Moshi model that holds a feature's name and id under JSON keys of the same names.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

public data class ThirdPartyFeature(
    @Json(name = "featureName")
    val featureName: String,
    @Json(name = "featureId")
    val featureId: String
)
