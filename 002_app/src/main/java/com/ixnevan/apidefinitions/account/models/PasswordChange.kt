/*
 * Holds the old and new password, sent together as the JSON body of a password change.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class PasswordChange(
    @Json(name = "oldPassword")
    val oldPassword: String,
    @Json(name = "newPassword")
    val newPassword: String,
)
