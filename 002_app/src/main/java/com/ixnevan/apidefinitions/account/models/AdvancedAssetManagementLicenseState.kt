/*
 * Lists the states an advanced asset management license can be in, as JSON strings whose
 * FieldAlias names equal each constant's value.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class AdvancedAssetManagementLicenseState(val value: String) {
    @FieldAlias(name = "Invalid") Invalid("Invalid"),
    @FieldAlias(name = "Active") Active("Active"),
    @FieldAlias(name = "Suspended") Suspended("Suspended"),
    @FieldAlias(name = "Cancelled") Cancelled("Cancelled"),
    @FieldAlias(name = "Deactivated") Deactivated("Deactivated");


    override fun toString(): String = this.value

    companion object {

        /**
         * Accepts an instance, or any object whose text matches a value ignoring case, so "ACTIVE"
         * gives Active. No match returns null.
         */
        fun decode(`data`: Any?): AdvancedAssetManagementLicenseState? {
            if (data == null) return null;
            val str = data.toString().lowercase()
            return AdvancedAssetManagementLicenseState.values()
                .firstOrNull { it == data || it.toString().lowercase() == str }
        }

        /**
         * Returns null for anything not of this type.
         */
        fun encode(`data`: Any?): String? {
            if (data is AdvancedAssetManagementLicenseState) return data.toString();
            return null
        }
    }

}
