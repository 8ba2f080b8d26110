/*
 * Event wrapper pairing an eventType string with its typing payload.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatTypingEvent (
    @Json(name="eventType") override val eventType: String,
    @Json(name="typing") val typing: ChatTyping
) : TeamViewerEvent
