package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * Send this when the local user has read a message.
 */
data class ChatReadMessage(

    @FieldAlias(name = "userId")
    val userId : String,

    @FieldAlias(name = "messageId")
    val messageId : UUID,

    @FieldAlias(name = "conversationId")
    val conversationId : UUID
)
