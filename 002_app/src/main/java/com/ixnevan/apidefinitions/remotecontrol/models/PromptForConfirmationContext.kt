/*
 * Describes the account a confirmation prompt refers to; the id and name are required, while the
 * picture URL is nullable and defaults to null.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json

data class PromptForConfirmationContext(
    @Json(name = "accountId")
    val accountId: String,
    @Json(name = "accountName")
    val accountName: String,
    @Json(name = "accountPictureUrl")
    val accountPictureUrl: String? = null
)
