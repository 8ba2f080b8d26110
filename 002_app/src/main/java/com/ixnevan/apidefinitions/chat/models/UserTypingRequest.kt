package com.ixnevan.apidefinitions.chat.models

/**
 * Both fields are required; a false isTyping is sent just as explicitly as true.
 */
data class UserTypingRequest constructor(
    @app.core.FieldAlias(name = "userId")
    val userId: String,
    @app.core.FieldAlias(name = "isTyping")
    val isTyping: Boolean
)
