/*
 * Request body carrying only the new title for a conversation.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

data class ChatRenameConversation(

    @FieldAlias(name = "newTitle")
    val newTitle : String
)
