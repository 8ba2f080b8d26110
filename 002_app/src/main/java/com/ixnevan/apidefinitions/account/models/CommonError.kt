/*
 * Carries five values to and from JSON, each bound by Moshi to a key matching its property name.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

data class CommonError(
    @FieldAlias(name = "type") val type: String,
    @FieldAlias(name = "title") val title: String,
    @FieldAlias(name = "status") val status: Int,
    @FieldAlias(name = "detail") val detail: String,
    @FieldAlias(name = "instance") val instance: String
)
