package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

/**
 * Paged list of [LoginTokenMetadata].
 *
 * @param tokens Paged list of token metadata entries.
 * @param continuationToken A continuation token which allows getting the next page.
 *  Null signals the last page.
 */
data class LoginTokenMetadataPage(
    @vt3(name = "tokens")
    val tokens: List<LoginTokenMetadata>,
    @vt3(name = "continuationToken")
    val continuationToken: String? = null,
)
