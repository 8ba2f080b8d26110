/*
 * Rename details naming the conversation by its UUID and giving its new title.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

data class ChatRenameConversationResponse(

    @FieldAlias(name = "newTitle")
    val newTitle : String,

    @FieldAlias(name = "conversationId")
    val conversationId : UUID
)
