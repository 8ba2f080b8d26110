/*
 * Carries an error's numeric code and message as read from JSON.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class Error(
    @FieldAlias(name = "code")
    val code: Int, 
    @FieldAlias(name = "message")
    val message: String
)
