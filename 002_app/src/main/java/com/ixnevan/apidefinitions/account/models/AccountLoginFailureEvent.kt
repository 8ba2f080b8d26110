/*
 * Carries an event type string and the login error it reports, neither of which has a default.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class AccountLoginFailureEvent(
    @vt3(name = "eventType") override val eventType: String,
    @vt3(name = "accountLoginError") val accountLoginError: AccountLoginError,
) : TeamViewerEvent
