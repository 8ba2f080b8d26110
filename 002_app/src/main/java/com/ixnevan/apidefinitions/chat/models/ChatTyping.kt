/*
 * Reports whether a user is typing in the conversation with the given UUID.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatTyping(
    @Json(name = "conversationId") val conversationId: UUID,
    @Json(name = "userId") val userId: String,
    @Json(name = "isTyping") val isTyping: Boolean
)
