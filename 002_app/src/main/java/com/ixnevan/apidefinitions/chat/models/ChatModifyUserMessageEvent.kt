package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

/**
 * A user has either been added or removed.
 */
data class ChatModifyUserMessageEvent(

    @FieldAlias(name = "eventType")
    override val eventType : String,

    @FieldAlias(name = "message")
    val message : ChatModifyUserResponse

) : TeamViewerEvent
