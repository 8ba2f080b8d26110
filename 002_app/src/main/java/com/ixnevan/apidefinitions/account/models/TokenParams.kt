/*
 * Carries a token with its numeric token id and account id; ssoVerificationToken is optional and
 * defaults to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class TokenParams(
    @vt3(name = "token")
    val token: String,
    @vt3(name = "tokenId")
    val tokenId: Int,
    @vt3(name = "accountId")
    val accountId: Int,
    @vt3(name = "ssoVerificationToken")
    val ssoVerificationToken: String? = null
)
