package com.ixnevan.apidefinitions.wakeonlan.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Response data
 */
data class WakeupDeviceResponse(

    @FieldAlias(name = "result")
    val result: WakeupDeviceResult

)
