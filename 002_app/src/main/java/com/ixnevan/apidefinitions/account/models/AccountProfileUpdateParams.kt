/*
 * Request body for changing account profile settings, where each property maps to the JSON key
 * named in its Json annotation and every property is nullable with a default of null.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json

/**
 * Callers set only the settings they want to change, as in AccountProfileUpdateParams(displayName
 * = "A"). The rest stay null, and Moshi leaves null properties out of the JSON unless its adapter
 * is built to serialize nulls.
 */
data class AccountProfileUpdateParams(
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "emailAddress") val emailAddress: String? = null,
    @Json(name = "pictureUrl") val pictureUrl: String? = null,
    @Json(name = "isOnlyVisibleForPartners") val isOnlyVisibleForPartners: Boolean? = null,
    @Json(name = "isSubscribedToBlizzNewsletter") val isSubscribedToBlizzNewsletter: Boolean? = null,
    @Json(name = "enableOfflineGroup") val enableOfflineGroup: Boolean? = null,
    @Json(name = "enableMessageNotifications") val enableMessageNotifications: Boolean? = null,
    @Json(name = "enablePartnerLoginNotifications") val enablePartnerLoginNotifications: Boolean? = null,
    @Json(name = "enableServiceCaseNotifications") val enableServiceCaseNotifications: Boolean? = null,
    @Json(name = "enableSessionLogging") val enableSessionLogging: Boolean? = null,
    @Json(name = "enableSessionComments") val enableSessionComments: Boolean? = null,
    @Json(name = "hideMonitoringInformation") val hideMonitoringInformation: Boolean? = null,
    @Json(name = "enableInProductMarketingMessages") val enableInProductMarketingMessages: Boolean? = null,
    @Json(name = "enablePushNotificationForTrustedDevices") val enablePushNotificationForTrustedDevices: Boolean? = null
)
