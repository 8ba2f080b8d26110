/*
 * Moshi JSON model naming a chat endpoint by its integer accountId and ChatEndpointType.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatEndpoint(
    @Json(name = "accountId")
    val accountId: Int,
    @Json(name = "type")
    val type: ChatEndpointType
)
