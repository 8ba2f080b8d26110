package com.ixnevan.apidefinitions.contacts.models

import com.squareup.moshi.Json

/**
 * Id, account, name, status and ownership must always be set; the rest default to null. groupId
 * and groupName are independent, so either may be set alone.
 */
data class PersonalContact(

    /**
     * Personal contact id
     */
    @Json(name = "personalContactId")
    val personalContactId: Int,

    /**
     * Account id
     */
    @Json(name = "accountId")
    val accountId: Int,

    /**
     * Name of the contact
     */
    @Json(name = "name")
    val name: String,

    /**
     * Online status of the contact
     */
    @Json(name = "status")
    val status: ContactOnlineStatus,

    /**
     * Describes the ownership.
     */
    @Json(name = "ownership")
    val ownership: Ownership,

    /**
     * URL to the Avatar or profile picture
     */
    @Json(name = "pictureUrl")
    val pictureUrl: String? = null,

    /**
     * Group id
     */
    @Json(name = "groupId")
    val groupId: Int? = null,

    /**
     * Group name
     */
    @Json(name = "groupName")
    val groupName: String? = null,

    /**
     * Email address of the contact
     */
    @Json(name = "email")
    val email: String? = null,

    /**
     * Description of the contact.
     */
    @Json(name = "description")
    val description: String? = null
)
