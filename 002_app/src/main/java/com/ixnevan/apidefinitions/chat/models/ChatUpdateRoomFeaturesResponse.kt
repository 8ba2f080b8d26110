package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

// Object that represents a room's features
data class ChatUpdateRoomFeaturesResponse(
    @FieldAlias(name = "conversationId")
    val conversationId: UUID,
    @FieldAlias(name = "roomFeatures")
    val roomFeatures: ChatRoomFeatures
)
