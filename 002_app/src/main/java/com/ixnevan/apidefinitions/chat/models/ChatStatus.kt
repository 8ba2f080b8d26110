/*
 * JSON model with a single flag telling whether chat is enabled.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatStatus(
    @Json(name = "isEnabled") val isEnabled: Boolean
)
