/*
 * Moshi JSON model pairing a ChatConversation list with an allConversationsLoaded flag; both
 * fields are non-nullable.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatConversationsResponse(
    @Json(name = "allConversationsLoaded")
    val allConversationsLoaded: Boolean,
    @Json(name = "conversations")
    val conversations: List<ChatConversation>
)
