package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Notification Context of the new message
data class NewMessageContext(
    @FieldAlias(name = "authorDisplayName")
    val authorDisplayName : String,
    // Id of the chat room
    @FieldAlias(name = "chatRoomId")
    val chatRoomId : String,
    @FieldAlias(name = "messageText")
    val messageText : String
)
