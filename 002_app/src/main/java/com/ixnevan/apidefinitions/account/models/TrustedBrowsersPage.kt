/*
 * One page of trusted browsers, with a continuationToken that defaults to null when absent.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class TrustedBrowsersPage(
    @vt3(name = "trustedBrowsers")
    val trustedBrowsers: List<TrustedBrowser>,
    @vt3(name = "continuationToken")
    val continuationToken: String? = null
)
