package com.ixnevan.apidefinitions.chat.models

import app.core.FieldAlias

/**
 * Holds only the new title; the conversation is not identified here.
 */
data class ChatRenameConversation(

    @FieldAlias(name = "newTitle")
    val newTitle : String
)
