/*
 * Holds a thumbnail that has become available for a chat message's file, with its MIME type and
 * raw image bytes.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

/**
 * The data-class equals and hashCode compare thumbnailByteArray by reference, not by its contents.
 */
data class ChatFileThumbnailAvailableEvent(
    @Json(name = "eventType")
    override val eventType: String,

    @Json(name = "messageId")
    public val messageId: UUID,

    @Json(name = "thumbnailMimeType")
    public val thumbnailMimeType: String,

    @Json(name = "thumbnailByteArray")
    public val thumbnailByteArray: ByteArray,
) : TeamViewerEvent
