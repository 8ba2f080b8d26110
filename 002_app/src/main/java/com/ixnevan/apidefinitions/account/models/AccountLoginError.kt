/*
 * Pairs a failure type with an error message, both required at construction.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class AccountLoginError(
    @vt3(name = "loginFailureType") val loginFailureType: AccountLoginFailureType,
    @vt3(name = "errorMessage") val errorMessage: String,
)
