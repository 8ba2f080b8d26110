/*
 * Holds a progress report for a chat file download. It names the message and file by UUID, gives
 * the file name, and carries progress as an unchecked Int.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileDownloadProgressEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "messageId")
    public val messageId: UUID,

    @Json(name = "fileName")
    public val fileName: String,

    @Json(name = "fileId")
    public val fileId: UUID,

    @Json(name = "progress")
    public val progress: Int,
) : TeamViewerEvent
