package com.ixnevan.apidefinitions.wakeonlan.models

import app.core.FieldAlias

/**
 * Response data
 */
data class WakeupDeviceResponse(

    @FieldAlias(name = "result")
    val result: WakeupDeviceResult

)
