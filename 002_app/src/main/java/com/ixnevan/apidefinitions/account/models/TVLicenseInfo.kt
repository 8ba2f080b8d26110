/*
 * Holds one license record as read from or written to JSON by Moshi, whose @Json annotation is
 * imported under the alias FieldAlias and ties each property to a JSON key spelled exactly like
 * the property. Four values are required and non-null. Every other value is nullable with a null
 * default, so a key missing from a payload just leaves that property null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias
import java.util.UUID

/**
 * The first four parameters have no default, so with Moshi's Kotlin support a payload that omits
 * one of them, or sends null for it, fails to decode instead of yielding a partial object. For
 * example, JSON holding only displayName throws. The UUID id has no built-in Moshi adapter, so
 * decoding relies on one being added to the Moshi instance. The nullable Boolean flags have three
 * states, so callers must treat null, meaning absent, separately from false. As a data class,
 * equality and copy cover every property, nested lists included.
 */
data class TVLicenseInfo(
    @FieldAlias(name = "teamViewerLicenseId")
    val teamViewerLicenseId: UUID,

    @FieldAlias(name = "displayName")
    val displayName: String,

    @FieldAlias(name = "licenseType")
    val licenseType: TVLicenseType,

    @FieldAlias(name = "numberOfChannels")
    val numberOfChannels: Int,

    @FieldAlias(name = "licenseFeatures")
    val licenseFeatures: List<LicenseFeature>? = null,

    @FieldAlias(name = "sublicenses")
    val sublicenses: List<TVSublicense>? = null,

    @FieldAlias(name = "isFakeLicense")
    val isFakeLicense: Boolean? = null,

    @FieldAlias(name = "licenseCodeDisplayName")
    val licenseCodeDisplayName: String? = null,

    @FieldAlias(name = "licenseCode")
    val licenseCode: String? = null,

    @FieldAlias(name = "details")
    val details: String? = null,

    @FieldAlias(name = "licenseVersion")
    val licenseVersion: Int? = null,

    @FieldAlias(name = "isRemoteWorkerLicense")
    val isRemoteWorkerLicense: Boolean? = null,

    @FieldAlias(name = "isRemoteAccessLicense")
    val isRemoteAccessLicense: Boolean? = null,

    @FieldAlias(name = "isBusinessLicense")
    val isBusinessLicense: Boolean? = null,

    @FieldAlias(name = "isBusinessAccountLicense")
    val isBusinessAccountLicense: Boolean? = null,

    @FieldAlias(name = "isPilotLicense")
    val isPilotLicense: Boolean? = null,

    @FieldAlias(name = "isIoTRemoteAccessLicense")
    val isIoTRemoteAccessLicense: Boolean? = null,

    @FieldAlias(name = "isTVMeetingLicense")
    val isTVMeetingLicense: Boolean? = null,

    @FieldAlias(name = "isStarterLicense")
    val isStarterLicense: Boolean? = null,

    @FieldAlias(name = "isBasicLicense")
    val isBasicLicense: Boolean? = null,

    @FieldAlias(name = "isMonitoringLicense")
    val isMonitoringLicense: Boolean? = null,

    @FieldAlias(name = "isTensorLicenseFamily")
    val isTensorLicenseFamily: Boolean? = null,

    @FieldAlias(name = "assignedAccountIds")
    val assignedAccountIds: List<Int>? = null,

    @FieldAlias(name = "totalTechnicians")
    val totalTechnicians: Int? = null,

    @FieldAlias(name = "totalEndpoints")
    val totalEndpoints: Int? = null,

    @FieldAlias(name = "isSubscriptionLicense")
    val isSubscriptionLicense: Boolean? = null,

    @FieldAlias(name = "isWebMonitoringLicense")
    val isWebMonitoringLicense: Boolean? = null,

    @FieldAlias(name = "maxAssignments")
    val maxAssignments: Int? = null,

    @FieldAlias(name = "accountActivationLimit")
    val accountActivationLimit: Int? = null,

    @FieldAlias(name = "minimumLicenseChannels")
    val minimumLicenseChannels: Int? = null,

    @FieldAlias(name = "numberOfManagedDevices")
    val numberOfManagedDevices: Int? = null,

    @FieldAlias(name = "mdmLicenseType")
    val mdmLicenseType: MDMLicenseType? = null,

    @FieldAlias(name = "totalAiTokens")
    val totalAiTokens: Int? = null
)
