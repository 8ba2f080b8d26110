/*
 * Moshi-mapped event holding an event type string and an optional account profile.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class AccountProfileEvent(
    @Json(name = "eventType") override val eventType: String,
    @Json(name = "profile") val profile: AccountProfile? = null
) : TeamViewerEvent
