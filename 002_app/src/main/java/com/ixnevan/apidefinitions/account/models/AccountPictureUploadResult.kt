/*
 * Wraps the outcome code of an account picture upload, read from the resultCode field.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

public data class AccountPictureUploadResult constructor(
    @FieldAlias(name = "resultCode")
    public val resultCode: AccountPictureUploadResultCode,
)
