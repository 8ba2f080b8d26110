/*
 * Event model whose eventType satisfies TeamViewerEvent; operation and payload default to null
 * when not supplied.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class SubLicenseEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "operation")
    val operation: SubLicenseOperation? = null,

    @Json(name = "payload")
    val payload: TVSublicense? = null,
) : TeamViewerEvent
