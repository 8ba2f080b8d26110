/*
 * Holds the JSON body for a token-based login; the SSO verification token and keep-me-signed-in
 * flag are optional and default to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class LoginWithTokenParams(
    @Json(name = "token")
    val token: String,
    @Json(name = "tokenId")
    val tokenId: Int,
    @Json(name = "accountId")
    val accountId: Int,
    @Json(name = "ssoVerificationToken")
    val ssoVerificationToken: String? = null,
    @Json(name = "keepMeSignedIn")
    val keepMeSignedIn: Boolean? = null,
)
