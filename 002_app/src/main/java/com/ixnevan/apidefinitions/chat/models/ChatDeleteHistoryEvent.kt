package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Deleted conversation history event.
 *
 * @param eventType The event type
 * @param conversationId The id of the conversation whose history was deleted
 */
data class ChatDeleteHistoryEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "conversationId")
    val conversationId: UUID
) : TeamViewerEvent
