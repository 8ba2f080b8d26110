/*
 * Moshi-mapped response with four required flags, each telling whether one named cache (directly,
 * grouped, managed groups, unmanaged) has loaded.
 */
package com.ixnevan.apidefinitions.manageddevices.models

import com.squareup.moshi.Json as vt3

data class CacheLoadedResponse(
    @vt3(name = "directlyCacheLoaded") val directlyCacheLoaded: Boolean,
    @vt3(name = "groupedCacheLoaded") val groupedCacheLoaded: Boolean,
    @vt3(name = "managedGroupsCacheLoaded") val managedGroupsCacheLoaded: Boolean,
    @vt3(name = "unmanagedCacheLoaded") val unmanagedCacheLoaded: Boolean
)
