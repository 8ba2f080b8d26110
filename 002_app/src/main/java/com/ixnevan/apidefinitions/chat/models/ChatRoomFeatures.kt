/*
 * Holds, for one chat room, the state of each of fifteen features, read by Moshi from a JSON
 * object whose keys match the property names. Callers check a property to decide whether that
 * feature is usable.
 */
package com.ixnevan.apidefinitions.chat.models

import com.squareup.moshi.Json

/**
 * Every property uses the same three-valued state, so a feature can be reported as NotSupported,
 * On or Off instead of a plain boolean; equality and copy come from the data class.
 */
data class ChatRoomFeatures(
    @Json(name = "remoteControl") val remoteControl: ChatSupportedFeaturesState,
    @Json(name = "presentation") val presentation: ChatSupportedFeaturesState,
    @Json(name = "sendFileSession") val sendFileSession: ChatSupportedFeaturesState,
    @Json(name = "renameConversation") val renameConversation: ChatSupportedFeaturesState,
    @Json(name = "deleteConversation") val deleteConversation: ChatSupportedFeaturesState,
    @Json(name = "leaveConversation") val leaveConversation: ChatSupportedFeaturesState,
    @Json(name = "deleteHistory") val deleteHistory: ChatSupportedFeaturesState,
    @Json(name = "addParticipant") val addParticipant: ChatSupportedFeaturesState,
    @Json(name = "removeAccount") val removeAccount: ChatSupportedFeaturesState,
    @Json(name = "sendMessage") val sendMessage: ChatSupportedFeaturesState,
    @Json(name = "typingNotifications") val typingNotifications: ChatSupportedFeaturesState,
    @Json(name = "muteConversation") val muteConversation: ChatSupportedFeaturesState,
    @Json(name = "searchHistory") val searchHistory: ChatSupportedFeaturesState,
    @Json(name = "addToContacts") val addToContacts: ChatSupportedFeaturesState,
    @Json(name = "fileMessages") val fileMessages: ChatSupportedFeaturesState
) {
}
