/*
 * Moshi-serialized request body pairing a user ID string with a message UUID.
 */
package com.ixnevan.apidefinitions.chat.models

import java.util.UUID

data class ReadMessageRequest constructor(
    @com.squareup.moshi.Json(name = "userId")
    val userId: String,
    @com.squareup.moshi.Json(name = "messageId")
    val messageId: UUID
)
