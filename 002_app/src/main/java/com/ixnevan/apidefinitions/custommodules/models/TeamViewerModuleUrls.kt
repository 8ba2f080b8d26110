/*
 * Holds a set of download and base URLs for custom modules, grouped by platform, and is filled
 * from JSON by Moshi. Moshi's Json annotation is imported here as vt3, and each property gives its
 * JSON key by name.
 */
package com.ixnevan.apidefinitions.custommodules.models

import com.squareup.moshi.Json as vt3

/**
 * Each annotation repeats its property's own name, so renaming a property in Kotlin leaves the
 * expected JSON key unchanged. The first nine URLs are non-null with no default, so with Moshi's
 * Kotlin adapters a payload that lacks any of them fails to parse. The last six are nullable and
 * default to null, so older or partial payloads that omit them still load.
 */
data class TeamViewerModuleUrls(
    // windows
    @vt3(name = "downloadWindowsMsi32FullAndHostUrl") val downloadWindowsMsi32FullAndHostUrl: String,
    @vt3(name = "downloadWindowsMsi64HostUrl") val downloadWindowsMsi64HostUrl: String,

    // macOS
    @vt3(name = "downloadMacOSPkg64FullAndHostUrl") val downloadMacOSPkg64FullAndHostUrl: String,

    // QuickSupport
    @vt3(name = "customQSBaseUrl") val customQSBaseUrl: String,
    @vt3(name = "customQSBaseUrlShort") val customQSBaseUrlShort: String,

    // QuickSupport mobile
    @vt3(name = "customMobileQSBaseUrl") val customMobileQSBaseUrl: String,
    @vt3(name = "customMobileQSBaseUrlShort") val customMobileQSBaseUrlShort: String,

    // Host
    @vt3(name = "customHostBaseUrl") val customHostBaseUrl: String,
    @vt3(name = "customHostBaseUrlShort") val customHostBaseUrlShort: String,

    // Host Android
    @vt3(name = "customAndroidHostBaseUrl") val customAndroidHostBaseUrl: String? = null,
    @vt3(name = "customAndroidHostBaseUrlShort") val customAndroidHostBaseUrlShort: String? = null,

    // Classic desktop
    @vt3(name = "classicDesktopCustomModuleBaseUrl") val classicDesktopCustomModuleBaseUrl: String? = null,
    @vt3(name = "classicDesktopCustomModuleBaseUrlShort") val classicDesktopCustomModuleBaseUrlShort: String? = null,

    // Full client
    @vt3(name = "customFullClientBaseUrl") val customFullClientBaseUrl: String? = null,
    @vt3(name = "customFullClientBaseUrlShort") val customFullClientBaseUrlShort: String? = null
)
