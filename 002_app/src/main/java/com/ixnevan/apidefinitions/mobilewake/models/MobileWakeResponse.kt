/*
 * Response body whose one result key Moshi reads into MobileWakeResult.
 */
package com.ixnevan.apidefinitions.mobilewake.models

import com.squareup.moshi.Json

data class MobileWakeResponse(

    @Json(name = "result") val result: MobileWakeResult
)
