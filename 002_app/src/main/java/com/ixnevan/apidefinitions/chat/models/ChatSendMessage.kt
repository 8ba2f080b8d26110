/*
 * JSON payload pairing a message body with an integer clientMessageId.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatSendMessage(
    @Json(name = "body") val body: String,
    @Json(name = "clientMessageId") val clientMessageId: Int
)
