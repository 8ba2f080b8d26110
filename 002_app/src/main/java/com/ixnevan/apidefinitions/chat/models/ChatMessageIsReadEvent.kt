/*
 * Event reporting a read message as a ChatReadMessage, beside the interface's eventType.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatMessageIsReadEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "readMessage")
    val readMessage: ChatReadMessage,
) : TeamViewerEvent
