/*
 * Payload describing a failed connection attempt: the reason and supportee name are required,
 * while picture URL, retry delay in seconds and session type may be null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

public data class ConnectFailedContext(
    @Json(name = "failureReason")
    public val failureReason: ConnectFailedReason,
    @Json(name = "supporteeName")
    public val supporteeName: String,
    @Json(name = "supporteePictureUrl")
    public val supporteePictureUrl: String? = null,
    @Json(name = "tryAgainAfterSeconds")
    public val tryAgainAfterSeconds: Int? = null,
    @Json(name = "sessionType")
    public val sessionType: SessionType? = null,
) {
}
