/*
 * One chat message as Moshi reads it: author, message and conversation UUIDs, offset timestamps,
 * text, a client number and a flag marking event messages.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import java.util.UUID

data class ChatMessage(
    @Json(name = "authorId")
    val authorId: String,

    @Json(name = "authorDisplayName")
    val authorDisplayName: String,

    @Json(name = "messageId")
    val messageId: UUID,

    @Json(name = "conversationId")
    val conversationId: UUID,

    @Json(name = "writtenAt")
    val writtenAt: OffsetDateTime,

    @Json(name = "isEventMessage")
    val isEventMessage: Boolean,

    @Json(name = "text")
    val text: String,

    @Json(name = "clientMessageId")
    val clientMessageId: Int,

    @Json(name = "readAt")
    val readAt: OffsetDateTime? = null,
)
