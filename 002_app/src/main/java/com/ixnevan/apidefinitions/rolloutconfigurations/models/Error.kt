/*
 * Moshi model for an error carrying an integer code and a message.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.models

import com.squareup.moshi.Json as FieldAlias

data class Error(
    @FieldAlias(name = "code")
    val code: Int,
    @FieldAlias(name = "message")
    val message: String,
)
