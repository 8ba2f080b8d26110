/*
 * Lists the account kinds sent as JSON strings. Each constant's FieldAlias name and value hold the
 * same text, and toString, decode and encode all rely on value, so the two must change together.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class AccountType(val value: String) {
    @FieldAlias(name = "Undefined") Undefined("Undefined"),
    @FieldAlias(name = "RegularAccount") RegularAccount("RegularAccount"),
    @FieldAlias(name = "TemporaryCQSAccount") TemporaryCQSAccount("TemporaryCQSAccount"),
    @FieldAlias(name = "BlitzLocalAccount") BlitzLocalAccount("BlitzLocalAccount"),
    @FieldAlias(name = "SuperUserProxyAccount") SuperUserProxyAccount("SuperUserProxyAccount"),
    @FieldAlias(name = "TenantManagerProxyAccount") TenantManagerProxyAccount("TenantManagerProxyAccount"),
    @FieldAlias(name = "TenantServiceProxyAccount") TenantServiceProxyAccount("TenantServiceProxyAccount"),
    @FieldAlias(name = "TenantOwnerProxyAccount") TenantOwnerProxyAccount("TenantOwnerProxyAccount");


    override fun toString(): String = this.value

    companion object {

        /**
         * Compares any input through its lowercased text, so "REGULARACCOUNT" yields
         * RegularAccount. Unmatched text returns null, not Undefined.
         */
        fun decode(`data`: Any?): AccountType? {
            if (data == null) return null;
            val str = data.toString().lowercase()
            return AccountType.values().firstOrNull { it == data || it.toString().lowercase() == str }
        }

        /**
         * Only an AccountType produces text; a plain String returns null.
         */
        fun encode(`data`: Any?): String? {
            if (data is AccountType) return data.toString();
            return null
        }
    }

}
