/*
 * Holds company membership: a join state and flag, plus a nullable company id and name that
 * default to null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class AccountCompanyInfo(
    @vt3(name = "accountJoinCompanyState") val accountJoinCompanyState: AccountJoinCompanyState,
    @vt3(name = "isInCompany") val isInCompany: Boolean,
    @vt3(name = "companyId") val companyId: Int? = null,
    @vt3(name = "companyName") val companyName: String? = null,
)
