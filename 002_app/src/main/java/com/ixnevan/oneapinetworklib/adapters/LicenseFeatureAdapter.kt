/*
 * Moshi adapter mapping each LicenseFeature to its integer value and back, where reading takes the
 * first entry with that value and yields null if none matches.
 */
package com.ixnevan.oneapinetworklib.adapters

import com.ixnevan.apidefinitions.account.models.LicenseFeature
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LicenseFeatureAdapter {

    @ToJson
    fun toJson(licenseFeature: LicenseFeature): Int {
        return licenseFeature.value
    }

    @FromJson
    fun fromJson(jsonInt: Int): LicenseFeature? {
        return LicenseFeature.entries.find { it.value == jsonInt }
    }
}
