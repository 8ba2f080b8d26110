package com.ixnevan.apidefinitions.chat.models

import app.core.FieldAlias

/**
 * Event wrapper; the rename details, including the conversation id, are in renameEvent.
 */
data class ChatRenameConversationEvent(

    @FieldAlias(name = "eventType")
    override val eventType  : String,

    @FieldAlias(name = "renameEvent")
    val renameEvent : ChatRenameConversationResponse

): TeamViewerEvent
