package com.ixnevan.apidefinitions.chat.models

import java.util.UUID

/**
 * Data class, so two requests with equal userId and messageId compare equal; messageId must be a
 * UUID, not free text.
 */
data class ReadMessageRequest constructor(
    @app.core.FieldAlias(name = "userId")
    val userId: String,
    @app.core.FieldAlias(name = "messageId")
    val messageId: UUID
)
