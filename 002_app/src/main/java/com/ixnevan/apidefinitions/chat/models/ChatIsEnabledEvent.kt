/*
 * Event telling, through isEnabled, whether chat is turned on, beside its eventType.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatIsEnabledEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
) : TeamViewerEvent
