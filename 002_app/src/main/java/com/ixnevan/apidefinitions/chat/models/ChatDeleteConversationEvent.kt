package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Chat conversation deletion event containing the id of the deleted conversation.
 *
 * @param eventType The event type
 * @param conversationId The deleted conversation id
 */
data class ChatDeleteConversationEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "conversationId")
    val conversationId: UUID
) : TeamViewerEvent
