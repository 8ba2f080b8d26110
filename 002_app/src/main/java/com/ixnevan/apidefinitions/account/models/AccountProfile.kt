/*
 * Describes a user's account profile as read from JSON, with one constructor parameter per field
 * under the same name. Text settings such as display name, email address and picture URL use
 * PreferencePropertyString. On/off switches use PreferencePropertyBool, and password settings use
 * PreferenceAttributes.
 */
package com.ixnevan.apidefinitions.account.models

import com.squareup.moshi.Json as FieldAlias

/**
 * Every parameter is required except enablePushNotificationForTrustedDevices, which defaults to
 * null, so code that builds a profile can leave it out. As a data class, equals, hashCode and copy
 * cover all fifteen fields.
 */
public data class AccountProfile constructor(
    @FieldAlias(name = "displayName")
    public val displayName: PreferencePropertyString,
    @FieldAlias(name = "emailAddress")
    public val emailAddress: PreferencePropertyString,
    @FieldAlias(name = "pictureUrl")
    public val pictureUrl: PreferencePropertyString,
    @FieldAlias(name = "isOnlyVisibleForPartners")
    public val isOnlyVisibleForPartners: PreferencePropertyBool,
    @FieldAlias(name = "isSubscribedToBlizzNewsletter")
    public val isSubscribedToBlizzNewsletter: PreferencePropertyBool,
    @FieldAlias(name = "enableOfflineGroup")
    public val enableOfflineGroup: PreferencePropertyBool,
    @FieldAlias(name = "enableMessageNotifications")
    public val enableMessageNotifications: PreferencePropertyBool,
    @FieldAlias(name = "enablePartnerLoginNotifications")
    public val enablePartnerLoginNotifications: PreferencePropertyBool,
    @FieldAlias(name = "enableServiceCaseNotifications")
    public val enableServiceCaseNotifications: PreferencePropertyBool,
    @FieldAlias(name = "enableSessionLogging")
    public val enableSessionLogging: PreferencePropertyBool,
    @FieldAlias(name = "enableSessionComments")
    public val enableSessionComments: PreferencePropertyBool,
    @FieldAlias(name = "hideMonitoringInformation")
    public val hideMonitoringInformation: PreferencePropertyBool,
    @FieldAlias(name = "passwordAttributes")
    public val passwordAttributes: PreferenceAttributes,
    @FieldAlias(name = "enableInProductMarketingMessages")
    public val enableInProductMarketingMessages: PreferencePropertyBool,
    @FieldAlias(name = "enablePushNotificationForTrustedDevices")
    public val enablePushNotificationForTrustedDevices: PreferencePropertyBool? = null,
)
