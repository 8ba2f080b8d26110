package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3
import java.time.OffsetDateTime

/**
 * Metadata for a token.
 *
 * @param tokenId Unique ID of the token.
 * @param tokenType Type of the token.
 * @param operatingSystem Operating system of the device that owns the token.
 * @param teamviewerId The TeamViewer ID that owns the token
 * @param lastLogin Datetime when the token was last used.
 * @param country Country associated with the token.
 * @param city City associated with the token.
 * @param usedByCurrentSession Whether the token is linked to the current authentication session.
 */
data class LoginTokenMetadata(
    @vt3(name = "tokenId")
    val tokenId: Int,
    @vt3(name = "tokenType")
    val tokenType: LoginTokenType,
    @vt3(name = "operatingSystem")
    val operatingSystem: String? = null,
    @vt3(name = "teamviewerId")
    val teamviewerId: Long? = null,
    @vt3(name = "lastLogin")
    val lastLogin: OffsetDateTime? = null,
    @vt3(name = "country")
    val country: String? = null,
    @vt3(name = "city")
    val city: String? = null,
    @vt3(name = "usedByCurrentSession")
    val usedByCurrentSession: Boolean? = null,
)
