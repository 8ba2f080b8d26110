/*
 * Lists the reasons a connection attempt can fail, as carried in a failure context, each constant
 * keeping its wire string in value. Serialization goes through the @Json names, while encode and
 * decode convert by hand between constants and strings for callers that handle raw values.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ConnectFailedReason(
    public val value: String
) {
    @Json(name = "UserRejected")
    UserRejected("UserRejected"),
    @Json(name = "UserBlocksIncomingConnections")
    UserBlocksIncomingConnections("UserBlocksIncomingConnections"),
    @Json(name = "ConnectionBlockedTooManyFailedAttempts")
    ConnectionBlockedTooManyFailedAttempts("ConnectionBlockedTooManyFailedAttempts"),
    @Json(name = "ConnectionBlockedByBlocklist")
    ConnectionBlockedByBlocklist("ConnectionBlockedByBlocklist"),
    @Json(name = "ConnectionToDeviceAlreadyExists")
    ConnectionToDeviceAlreadyExists("ConnectionToDeviceAlreadyExists"),
    @Json(name = "AuthenticationRejected")
    AuthenticationRejected("AuthenticationRejected"),
    @Json(name = "Misc")
    Misc("Misc"),
    @Json(name = "LicenseRequired")
    LicenseRequired("LicenseRequired"),
    @Json(name = "PolicyConflict")
    PolicyConflict("PolicyConflict"),
    @Json(name = "EasyAccessRequiredByPolicy")
    EasyAccessRequiredByPolicy("EasyAccessRequiredByPolicy"),
    @Json(name = "PromptForConfirmationBlockedByPolicy")
    PromptForConfirmationBlockedByPolicy("PromptForConfirmationBlockedByPolicy"),
    @Json(name = "IncomingConnectionsNotSupported")
    IncomingConnectionsNotSupported("IncomingConnectionsNotSupported"),
    @Json(name = "WebScreenSharingNotSupported")
    WebScreenSharingNotSupported("WebScreenSharingNotSupported"),
    @Json(name = "WebScreenSharingLicenseRequired")
    WebScreenSharingLicenseRequired("WebScreenSharingLicenseRequired");

    /**
     * Returning value makes string templates and logging produce the wire name, e.g. "Misc",
     * rather than depending on the constant name.
     */
    override fun toString() = value

    public companion object {
        public fun encode(data: Any?): String? = when (data) {
            is ConnectFailedReason -> data.value
            else -> null
        }

        /**
         * Accepts either a constant or anything whose toString matches a wire name ignoring case,
         * so decode("userrejected") gives UserRejected; null or no match gives null, and the first
         * match in declaration order wins.
         */
        public fun decode(data: Any?): ConnectFailedReason? = when {
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
