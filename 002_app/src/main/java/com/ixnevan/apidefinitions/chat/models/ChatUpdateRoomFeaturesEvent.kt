package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Object that represents received room features update chat event
data class ChatUpdateRoomFeaturesEvent(
    @FieldAlias(name = "eventType")
    override val eventType: String,
    @FieldAlias(name = "roomFeaturesEvent")
    val roomFeaturesEvent: ChatUpdateRoomFeaturesResponse
) : TeamViewerEvent
