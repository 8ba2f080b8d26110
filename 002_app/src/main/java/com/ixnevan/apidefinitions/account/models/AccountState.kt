/*
 * Wraps one required account status read from the JSON key state.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class AccountState(
    @Json(name = "state") val state: AccountStatus
)
