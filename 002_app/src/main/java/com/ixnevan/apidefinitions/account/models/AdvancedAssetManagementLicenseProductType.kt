/*
 * Lists the product types of an advanced asset management license as JSON strings. Each constant's
 * FieldAlias name matches its value text, which toString, decode and encode rely on.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import com.squareup.moshi.JsonClass as GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class AdvancedAssetManagementLicenseProductType(val value: String) {
    @FieldAlias(name = "Unknown") Unknown("Unknown"),
    @FieldAlias(name = "Base") Base("Base"),
    @FieldAlias(name = "NetworkDiscovery") NetworkDiscovery("NetworkDiscovery");


    override fun toString(): String = this.value

    companion object {

        /**
         * Lowercases the input's text to match without regard to case, so "base" gives Base. Any
         * other input, including null, gives null.
         */
        fun decode(`data`: Any?): AdvancedAssetManagementLicenseProductType? {
            if (data == null) return null;
            val str = data.toString().lowercase()
            return AdvancedAssetManagementLicenseProductType.values()
                .firstOrNull { it == data || it.toString().lowercase() == str }
        }

        fun encode(`data`: Any?): String? {
            if (data is AdvancedAssetManagementLicenseProductType) return data.toString();
            return null
        }
    }

}
