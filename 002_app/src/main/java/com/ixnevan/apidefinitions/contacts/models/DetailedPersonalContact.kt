package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Personal contact's details.
 *
 * @property personalContactId Personal contact ID.
 * @property accountId Contact's account ID.
 * @property name Contact's name.
 * @property status Contact's online status.
 * @property ownership Contact's ownership.
 * @property actionSettings Action settings for the personal contact.
 * @property viewSettings View settings for the personal contact.
 * @property pictureUrl Contact's avatar URL.
 * @property groupId Contact's group ID.
 * @property groupName Contact's group name.
 * @property email Contact's email.
 * @property description Contact's description.
 * @property note Contact's note.
 */
data class DetailedPersonalContact(
    @Json(name = "personalContactId")
    val personalContactId: Int,
    @Json(name = "accountId")
    val accountId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "status")
    val status: ContactOnlineStatus,
    @Json(name = "ownership")
    val ownership: Ownership,
    @Json(name = "actionSettings")
    val actionSettings: ActionSettings,
    @Json(name = "viewSettings")
    val viewSettings: ViewSettings,
    @Json(name = "pictureUrl")
    val pictureUrl: String? = null,
    @Json(name = "groupId")
    val groupId: Int? = null,
    @Json(name = "groupName")
    val groupName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "note")
    val note: String? = null,
)
