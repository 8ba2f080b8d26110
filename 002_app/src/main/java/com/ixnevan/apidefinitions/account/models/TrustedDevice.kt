/*
 * Describes one trusted device by its Long teamviewerId and trust origin; display name, single-use
 * and current-device flags default to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class TrustedDevice(
    @vt3(name = "teamviewerId")
    val teamviewerId: Long,
    @vt3(name = "trustOrigin")
    val trustOrigin: TrustOrigin,
    @vt3(name = "displayName")
    val displayName: String? = null,
    @vt3(name = "validOnce")
    val validOnce: Boolean? = null,
    @vt3(name = "isCurrentDevice")
    val isCurrentDevice: Boolean? = null
)
