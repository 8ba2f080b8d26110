package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

// Object that represents a specific chat user
data class ChatUser(
    @FieldAlias(name = "userId")
    val userId: String,
    @FieldAlias(name = "displayName")
    val displayName: String,
    @FieldAlias(name = "pictureUrl")
    val pictureUrl: String,
    @FieldAlias(name = "status")
    val status: ContactOnlineStatus,
    // This is the user's management id
    @FieldAlias(name = "managementId")
    val managementId: UUID? = null
)
