/*
 * Holds the event that marks the end of a chat file download. The message and file are given by
 * UUID, along with the path where the file was saved and a ChatFileDownloadResultCode.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileDownloadFinishedEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "messageId")
    public val messageId: UUID,

    @Json(name = "downloadedFilePath")
    public val downloadedFilePath: String,

    @Json(name = "fileId")
    public val fileId: UUID,

    @Json(name = "resultCode")
    public val resultCode: ChatFileDownloadResultCode,
) : TeamViewerEvent
