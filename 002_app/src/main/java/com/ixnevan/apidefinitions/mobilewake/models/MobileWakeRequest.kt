/*
 * Request body that Moshi writes as a single numeric teamviewerId key.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json

data class MobileWakeRequest(

    @Json(name = "teamviewerId") val teamviewerId: Long
)
