/*
 * Event carrying one ChatMessage beside the eventType its event interface requires.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatMessageEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "message")
    val message: ChatMessage,
) : TeamViewerEvent
