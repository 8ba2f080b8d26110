/*
 * Holds an account picture as raw image bytes together with its MIME type string.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

public data class AccountPicture constructor(
    @FieldAlias(name = "mimeType")
    public val mimeType: String,
    @FieldAlias(name = "pictureData")
    public val pictureData: ByteArray,
)
