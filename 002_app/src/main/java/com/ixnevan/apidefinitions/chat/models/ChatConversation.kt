package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Chat conversation metadata.
 *
 * @property conversationId The unique id of the conversation
 * @property createdBy The creator of the conversation
 * @property title The name of the conversation
 * @property conversationType The type [ChatConversationType] of the conversation
 * @property lastActivity The date time of the last activity in the conversation
 * @property lastMessage [ChatMessage] The last message in the chat
 * @property members The list of users taking part in the conversation
 */
data class ChatConversation(
    @Json(name = "conversationId")
    val conversationId: UUID,
    @Json(name = "createdBy")
    val createdBy: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "conversationType")
    val conversationType: ChatConversationType,
    @Json(name = "lastActivity")
    val lastActivity: OffsetDateTime,
    @Json(name = "members")
    val members: List<ChatUser>,
    @Json(name = "lastMessage")
    val lastMessage: ChatMessage? = null,
    @Json(name = "conversationState")
    val conversationState: String? = null
)
