/*
 * Lists the backup license states as JSON strings, with the same names as
 * AdvancedAssetManagementLicenseState but as a separate type.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class BackupLicenseState(val value: String) {
    @FieldAlias(name = "Invalid") Invalid("Invalid"),
    @FieldAlias(name = "Active") Active("Active"),
    @FieldAlias(name = "Suspended") Suspended("Suspended"),
    @FieldAlias(name = "Cancelled") Cancelled("Cancelled"),
    @FieldAlias(name = "Deactivated") Deactivated("Deactivated");


    override fun toString(): String = this.value

    companion object {

        /**
         * Matches an instance or its text without regard to case, so "suspended" gives Suspended.
         * Other input gives null.
         */
        fun decode(`data`: Any?): BackupLicenseState? {
            if (data == null) return null;
            val str = data.toString().lowercase()
            return BackupLicenseState.values().firstOrNull { it == data || it.toString().lowercase() == str }
        }

        /**
         * Emits value only for this type, else null.
         */
        fun encode(`data`: Any?): String? {
            if (data is BackupLicenseState) return data.toString();
            return null
        }
    }

}
