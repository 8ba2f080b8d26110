/*
 * Moshi maps this event's JSON keys to an uploading file's name, its progress value and the outbox
 * item UUID that the upload-started event also carries.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json
import java.util.UUID

data class ChatFileUploadProgressEvent(
    @Json(name = "eventType")
    override val eventType: String,
    @Json(name = "fileName")
    val fileName: String,
    @Json(name = "outboxItemId")
    val outboxItemId: UUID,
    @Json(name = "progress")
    val progress: Int,
) : TeamViewerEvent
