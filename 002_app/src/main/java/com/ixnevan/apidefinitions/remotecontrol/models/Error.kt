/*
 * Error payload pairing a numeric code with a readable message.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

public data class Error(
    @Json(name = "code")
    public val code: Int,
    @Json(name = "message")
    public val message: String,
) {
}
