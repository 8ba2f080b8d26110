/*
 * Enumerates the notification kinds the client handles, covering several confirmation prompts, a
 * connect failure and a supporter waiting for confirmation. Each constant keeps its wire string,
 * and the companion converts between constants and strings.
 */
package com.ixnevan.apidefinitions.remotecontrol.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class NotificationType(
    public val value: String
) {
    @Json(name = "PromptForConfirmation")
    PromptForConfirmation("PromptForConfirmation"),
    @Json(name = "ConnectFailed")
    ConnectFailed("ConnectFailed"),
    @Json(name = "PromptForConfirmationSendFile")
    PromptForConfirmationSendFile("PromptForConfirmationSendFile"),
    @Json(name = "PromptForConfirmationFileTransfer")
    PromptForConfirmationFileTransfer("PromptForConfirmationFileTransfer"),
    @Json(name = "PromptForConfirmationReachAPI")
    PromptForConfirmationReachAPI("PromptForConfirmationReachAPI"),
    @Json(name = "SupporterWaitForConfirmation")
    SupporterWaitForConfirmation("SupporterWaitForConfirmation");

    override fun toString() = value

    public companion object {
        public fun encode(data: Any?): String? = when (data) {
            is NotificationType -> data.value
            else -> null
        }

        public fun decode(data: Any?): NotificationType? = when {
            // A null input short-circuits to null; otherwise decode("ConnectFailed") and
            // decode(NotificationType.ConnectFailed) both return ConnectFailed, and an unknown
            // name returns null.
            data == null -> null
            else -> values().firstOrNull { it == data || it.value.lowercase() == data.toString().lowercase() }
        }
    }
}
