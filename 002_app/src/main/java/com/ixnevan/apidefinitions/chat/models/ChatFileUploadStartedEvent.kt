/*
 * Announces a chat file upload by name and size; outboxItemId is the UUID that the matching
 * progress events also carry.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileUploadStartedEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "fileName")
    val fileName: String,
    @Json(name = "fileSize")
    val fileSize: Long,
    @Json(name = "outboxItemId")
    val outboxItemId: UUID,
) : TeamViewerEvent
