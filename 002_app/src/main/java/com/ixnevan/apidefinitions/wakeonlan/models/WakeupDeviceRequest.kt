package com.ixnevan.apidefinitions.wakeonlan.models

import app.core.FieldAlias

/**
 * Request data
 */
data class WakeupDeviceRequest(

    @FieldAlias(name = "teamviewerId")
    val teamviewerId: Long

)
