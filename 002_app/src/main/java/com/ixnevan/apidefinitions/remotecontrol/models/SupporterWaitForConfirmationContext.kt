/*
 * Names the supportee shown while a supporter waits for confirmation; the picture URL is optional
 * and defaults to null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class SupporterWaitForConfirmationContext(
    @Json(name = "supporteeName")
    val supporteeName: String,
    @Json(name = "supporteePictureUrl")
    val supporteePictureUrl: String? = null
)
