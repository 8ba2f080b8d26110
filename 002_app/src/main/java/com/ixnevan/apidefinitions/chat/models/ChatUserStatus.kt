package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Object that represents an update of the status of a specific chat user
data class ChatUserStatus(
    @FieldAlias(name = "userId")
    val userId: String,
    @FieldAlias(name = "status")
    val status: ContactOnlineStatus
)
