/*
 * Moshi adapter that writes a CompanyPermission as its integer value and reads one back by
 * searching the entries for that value, so unknown integers become null.
 */
package com.ixnevan.oneapinetworklib.adapters

import com.ixnevan.apidefinitions.account.models.CompanyPermission
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CompanyPermissionAdapter {

    @ToJson
    fun toJson(companyPermission: CompanyPermission): Int {
        return companyPermission.value
    }

    @FromJson
    fun fromJson(jsonInt: Int): CompanyPermission? {
        return CompanyPermission.entries.find { it.value == jsonInt }
    }
}
