package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Object that represents a status change of a user
data class ChatUpdateStatusEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "statusUpdate")
    val statusUpdate: ChatUserStatus
) : TeamViewerEvent
