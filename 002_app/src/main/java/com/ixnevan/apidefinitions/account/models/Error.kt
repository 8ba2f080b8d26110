package com.ixnevan.apidefinitions.account.models

import app.core.FieldAlias

/**
 * Within this package, this class takes precedence over kotlin.Error.
 */
data class Error(
    @FieldAlias(name = "code")
    val code: Int, 
    @FieldAlias(name = "message")
    val message: String
)
