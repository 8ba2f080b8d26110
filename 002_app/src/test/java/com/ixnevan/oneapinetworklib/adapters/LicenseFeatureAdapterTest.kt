package com.ixnevan.oneapinetworklib.adapters

import com.ixnevan.apidefinitions.account.models.LicenseFeature
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class LicenseFeatureAdapterTest {

    @Test
    fun anUnknownFeatureNumberReadsAsNullInsteadOfFailingTheList() {
        val moshi = Moshi.Builder()
            .add(LicenseFeatureAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
        val type = Types.newParameterizedType(List::class.java, LicenseFeature::class.java)

        val features = moshi.adapter<List<LicenseFeature?>>(type).fromJson("[1,31,42]")

        assertEquals(listOf(LicenseFeature.ConnectionReporting, null, LicenseFeature.SC_DefaultAssignee), features)
    }
}
