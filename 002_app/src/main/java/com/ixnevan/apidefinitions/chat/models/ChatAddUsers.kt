/*
 * Moshi JSON model carrying a list of user strings and a shared-history flag.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

data class ChatAddUsers(
    @Json(name = "users")
    val users: List<String>,
    @Json(name = "enableSharedHistory")
    val enableSharedHistory: Boolean
)
