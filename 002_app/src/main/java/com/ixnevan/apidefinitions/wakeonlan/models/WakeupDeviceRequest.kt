package com.ixnevan.apidefinitions.wakeonlan.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Request data
 */
data class WakeupDeviceRequest(

    @FieldAlias(name = "teamviewerId")
    val teamviewerId: Long

)
