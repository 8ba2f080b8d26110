/*
 * One page of trusted devices, with a continuationToken that defaults to null when absent.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class TrustedDevicesPage(
    @vt3(name = "trustedDevices")
    val trustedDevices: List<TrustedDevice>,
    @vt3(name = "continuationToken")
    val continuationToken: String? = null
)
