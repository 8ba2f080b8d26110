/*
 * Error payload with type, title, numeric status, detail and instance; every field is required and
 * non-null during deserialization.
 */
package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json as vt3

data class CommonError(

    @vt3(name = "type") val type: kotlin.String,
    @vt3(name = "title") val title: kotlin.String,
    @vt3(name = "status") val status: kotlin.Int,
    @vt3(name = "detail") val detail: kotlin.String,
    @vt3(name = "instance") val instance: kotlin.String

)
