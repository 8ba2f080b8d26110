/*
 * Pairs an event type with the code of the changed support session.
 */
package com.ixnevan.apidefinitions.supportsessions.models

import com.squareup.moshi.Json

/**
 * The full session may be missing, while sessioncode is always required.
 */
data class SupportSessionChangeEvent(
    @Json(name = "eventType") override val eventType: String,
    @Json(name = "sessioncode") val sessioncode: Int,
    @Json(name = "supportSession") val supportSession: SupportSession? = null
) : TeamViewerEvent
