/*
 * Holds fetched chat messages and a flag telling whether all messages are loaded.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatGetMessagesResponse(
    @Json(name = "allMessagesLoaded")
    val allMessagesLoaded: Boolean,
    @Json(name = "messages")
    val messages: List<ChatMessage>,
)
