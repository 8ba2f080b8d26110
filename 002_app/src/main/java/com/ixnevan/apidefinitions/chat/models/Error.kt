package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Object that represents a specific error code with message
data class Error(
    @FieldAlias(name = "code")
    val code: Int,
    @FieldAlias(name = "message")
    val message: String
)
