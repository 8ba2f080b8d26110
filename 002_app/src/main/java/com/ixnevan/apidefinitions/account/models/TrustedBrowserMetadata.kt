/*
 * Groups a trusted browser's identifier, location and operating system as three required JSON
 * string fields.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class TrustedBrowserMetadata(
    @vt3(name = "browserIdentifier")
    val browserIdentifier: String,
    @vt3(name = "location")
    val location: String,
    @vt3(name = "operatingSystem")
    val operatingSystem: String
)
