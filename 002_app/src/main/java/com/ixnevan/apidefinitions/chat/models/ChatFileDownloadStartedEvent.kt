/*
 * Holds the event that marks the start of a chat file download. It names the message and file by
 * UUID and gives the file name.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileDownloadStartedEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "messageId")
    public val messageId: UUID,

    @Json(name = "fileName")
    public val fileName: String,

    @Json(name = "fileId")
    public val fileId: UUID,
) : TeamViewerEvent
