/*
 * Moshi-serialized request body reporting whether a given user is currently typing.
 */
package com.ixnevan.apidefinitions.chat.models

data class UserTypingRequest constructor(
    @com.squareup.moshi.Json(name = "userId")
    val userId: String,
    @com.squareup.moshi.Json(name = "isTyping")
    val isTyping: Boolean
)
