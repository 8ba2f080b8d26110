/*
 * Moshi JSON model with a ChatEndpoint users list, a shared-history flag and a conversation name
 * that defaults to null.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatCreateConversation(
    @Json(name = "users")
    val users: List<ChatEndpoint>,
    @Json(name = "enableSharedHistory")
    val enableSharedHistory: Boolean,
    @Json(name = "conversationName")
    val conversationName: String? = null
)
