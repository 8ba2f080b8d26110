/*
 * Holds one account as read from JSON with Moshi, each property taking the key named in its
 * annotation. The last three properties are nullable and default to null, so callers may omit
 * them.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as vt3

data class Account(
    @vt3(name = "accountId") val accountId: Int,
    @vt3(name = "profile") val profile: AccountProfile,
    @vt3(name = "state") val state: AccountStatus,
    @vt3(name = "accountCompanyInfo") val accountCompanyInfo: AccountCompanyInfo,
    @vt3(name = "effectiveLicenseFeatures") val effectiveLicenseFeatures: List<Int>,
    @vt3(name = "loginType") val loginType: AccountLoginType,
    @vt3(name = "rights") val rights: AccountRights? = null,
    @vt3(name = "isTenantManager") val isTenantManager: Boolean? = null,
    @vt3(name = "accountType") val accountType: AccountType? = null,
)
