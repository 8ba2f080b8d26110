package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The response when adding or removing a user.
 */
data class ChatModifyUserResponse(

    @FieldAlias(name = "conversationId")
    val conversationId : UUID,

    @FieldAlias(name = "type")
    val type : ChatModifyUsersEventMessageType,

    @FieldAlias(name = "affectedUsers")
    val affectedUsers : List<String>,

    @FieldAlias(name = "messageId")
    val messageId : UUID? = null,

    @FieldAlias(name = "authorId")
    val authorId : String? = null,

    @FieldAlias(name = "writtenAt")
    val writtenAt : OffsetDateTime? = null,

    @FieldAlias(name = "modificationEventMessage")
    val modificationEventMessage : ChatMessage? = null
)
