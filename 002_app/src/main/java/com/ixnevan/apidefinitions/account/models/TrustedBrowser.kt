/*
 * Describes one trusted browser by id, trust origin and metadata; the creation time and single-use
 * flag are optional and default to null.
 */
package com.ixnevan.apidefinitions.account.models

import java.time.OffsetDateTime
import com.squareup.moshi.Json as vt3

data class TrustedBrowser(
    @vt3(name = "trustedBrowserId")
    val trustedBrowserId: String,
    @vt3(name = "trustOrigin")
    val trustOrigin: TrustOrigin,
    @vt3(name = "metadata")
    val metadata: TrustedBrowserMetadata,
    @vt3(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @vt3(name = "validOnce")
    val validOnce: Boolean? = null
)
