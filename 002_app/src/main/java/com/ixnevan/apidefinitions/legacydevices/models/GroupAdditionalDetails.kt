/*
 * Extra group details in which both policy and customModule are nullable and default to null.
 */
package com.ixnevan.apidefinitions.legacydevices.models

import com.squareup.moshi.Json

data class GroupAdditionalDetails(
    @Json(name = "policy") val policy: GroupPolicy? = null,
    @Json(name = "customModule") val customModule: GroupCustomModule? = null,
)
