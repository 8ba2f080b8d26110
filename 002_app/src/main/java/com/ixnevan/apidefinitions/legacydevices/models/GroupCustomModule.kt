/*
 * Holds two optional strings, customQuickSupportId and customQuickSupportName, each nullable and
 * defaulting to null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupCustomModule(
    @Json(name = "customQuickSupportId") val customQuickSupportId: String? = null,
    @Json(name = "customQuickSupportName") val customQuickSupportName: String? = null,
)
