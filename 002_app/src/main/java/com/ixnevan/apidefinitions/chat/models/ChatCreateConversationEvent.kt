package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

/**
 * Chat conversation event containing all needed information about a new created conversation.
 *
 * @param eventType The event type
 * @param conversation The created new conversation
 */
data class ChatCreateConversationEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "conversation")
    val conversation: ChatConversation
) : TeamViewerEvent
