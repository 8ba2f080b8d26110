/*
 * Holds the event that marks the end of a chat file upload. It pairs the outbox item's UUID with a
 * ChatFileUploadResultCode.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileUploadFinishedEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "outboxItemId")
    public val outboxItemId: UUID,

    @Json(name = "resultCode")
    public val resultCode: ChatFileUploadResultCode,
) : TeamViewerEvent
