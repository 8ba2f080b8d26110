/*
 * Carries an event type string with an optional account, which defaults to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class AccountChangeEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "account") val account: Account? = null,
) : TeamViewerEvent
