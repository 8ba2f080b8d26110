/*
 * Request body that sets the account status under the required key state.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

data class AccountStatusUpdateParams(
    @Json(name = "state") val state: AccountStatus
)
