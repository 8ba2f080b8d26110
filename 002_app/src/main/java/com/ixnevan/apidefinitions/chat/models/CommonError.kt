package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json as FieldAlias

// Data object that represents a common error object
data class CommonError(
    @FieldAlias(name = "type")
    val type: String,
    @FieldAlias(name = "title")
    val title: String,
    @FieldAlias(name = "status")
    val status: Int,
    @FieldAlias(name = "detail")
    val detail: String,
    @FieldAlias(name = "instance")
    val instance: String
)
