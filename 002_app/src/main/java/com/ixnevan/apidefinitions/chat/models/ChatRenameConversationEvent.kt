/*
 * Event wrapper pairing its event type string with the rename details for one conversation.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

data class ChatRenameConversationEvent(

    @FieldAlias(name = "eventType")
    override val eventType  : String,

    @FieldAlias(name = "renameEvent")
    val renameEvent : ChatRenameConversationResponse

): TeamViewerEvent
