/*
 * Pairs a numeric error code with its message; both are required in JSON.
 */
package com.ixnevan.apidefinitions.wakeonlan.models

import com.squareup.moshi.Json as FieldAlias

data class Error(

    @FieldAlias(name = "code")
    val code: Int,

    @FieldAlias(name = "message")
    val message: String

)
