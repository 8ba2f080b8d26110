/*
 * Moshi-mapped initial parameters for a local device, with an optional display name.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json

data class InitialLocalDeviceParams(
    @Json(name = "displayName")
    val displayName: String? = null,
)
