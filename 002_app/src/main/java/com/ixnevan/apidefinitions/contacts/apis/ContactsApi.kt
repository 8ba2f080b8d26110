package com.ixnevan.apidefinitions.contacts.apis

import com.ixnevan.apidefinitions.contacts.models.AccountContactDeviceInfo
import com.ixnevan.apidefinitions.contacts.models.AccountContactSettings
import com.ixnevan.apidefinitions.contacts.models.CreatePersonalInvitationResult
import com.ixnevan.apidefinitions.contacts.models.DetailedPersonalContact
import com.ixnevan.apidefinitions.contacts.models.OrganizationContactList
import com.ixnevan.apidefinitions.contacts.models.OrganizationContactSettings
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitationRequest
import com.ixnevan.apidefinitions.contacts.models.PersonalContactList
import com.ixnevan.apidefinitions.contacts.models.PersonalContactSearchRequest
import com.ixnevan.apidefinitions.contacts.models.UserGroupFilteredContactsSetting

/**
 * Paths have no leading slash, so each one resolves beneath the client's base URL, which ApiClient
 * always ends with a slash. The delete calls and setUserGroupFilteredContacts return Unit, so
 * callers get no payload. The change calls return the same model type they send. The three list
 * calls take paginationToken, which defaults to null, so a first request can omit it. Contact,
 * invitation, account and group ids are Int path segments. filterContacts uses POST, so its
 * criteria travel in the request body rather than the URL.
 */
interface ContactsApi {
    /**
     * Change organization contact settings
     *
     * @param organizationContactSettings Settings which should be changed.
     */
    @app.core.PUT("organization/settings")
    fun changeOrganizationContactSettings(@app.core.Body organizationContactSettings: OrganizationContactSettings): app.core.ApiCall<OrganizationContactSettings>

    /**
     * Change personal contact
     *
     * @param personalContactId PersonalContactId
     * @param detailedPersonalContact Changed personal contact.
     */
    @app.core.PUT("personal/{personalContactId}")
    fun changePersonalContact(
       @app.core.Path("personalContactId") personalContactId: Int,
       @app.core.Body detailedPersonalContact: DetailedPersonalContact
    ): app.core.ApiCall<DetailedPersonalContact>

    /**
     * Creates a personal contact invitation.
     *
     * @param personalContactInvitationRequest Invitation Request.
     */
    @app.core.POST("personal/invitations")
    fun createPersonalContactInvitation(@app.core.Body personalContactInvitationRequest: PersonalContactInvitationRequest): app.core.ApiCall<CreatePersonalInvitationResult>

    /**
     * Delete personal invitation.
     *
     * @param personalInvitationId PersonalInvitationId
     */
    @app.core.DELETE("personal/invitations/{personalInvitationId}")
    fun deletePersonalInvitation(@app.core.Path("personalInvitationId") personalInvitationId: Int): app.core.ApiCall<kotlin.Unit>

    /**
     * Delete personal contact
     *
     * @param personalContactId PersonalContactId
     */
    @app.core.DELETE("personal/{personalContactId}")
    fun deletePersonalcontact(@app.core.Path("personalContactId") personalContactId: Int): app.core.ApiCall<kotlin.Unit>

    /**
     * Filter user contacts.
     *
     * @param personalContactSearchRequest The data to filter the list.
     */
    @app.core.POST("personal/filter")
    fun filterContacts(@app.core.Body personalContactSearchRequest: PersonalContactSearchRequest): app.core.ApiCall<PersonalContactList>

    /**
     * Get the account contact settings
     */
    @app.core.GET("accountcontactsettings")
    fun getAccountContactSettings(): app.core.ApiCall<AccountContactSettings>

    /**
     * Get list of devices of the given account
     *
     * @param accountId AccountId
     */
    @app.core.GET("organization/{accountId}/devices")
    fun getAccountDevices(@app.core.Path("accountId") accountId: Int): app.core.ApiCall<kotlin.collections.List<AccountContactDeviceInfo>>

    /**
     * Get organization contact settings.
     */
    @app.core.GET("organization/settings")
    fun getOrganizationContactSettings(): app.core.ApiCall<OrganizationContactSettings>

    /**
     * Returns details of a personal contact
     *
     * @param personalContactId PersonalContactId
     */
    @app.core.GET("personal/{personalContactId}")
    fun getPersonalContactDetails(@app.core.Path("personalContactId") personalContactId: Int): app.core.ApiCall<DetailedPersonalContact>

    /**
     * Get list of personal contact`s devices.
     *
     * @param personalContactId PersonalContactId
     */
    @app.core.GET("personal/{personalContactId}/devices")
    fun getPersonalContactDevices(@app.core.Path("personalContactId") personalContactId: Int): app.core.ApiCall<kotlin.collections.List<AccountContactDeviceInfo>>

    /**
     * Retrieves the user group filter type setting of the organization.
     */
    @app.core.GET("organization/settings/usergroupfilteredcontacts")
    fun getUserGroupFilteredContacts(): app.core.ApiCall<UserGroupFilteredContactsSetting>

    /**
     * Get list of contacts of the organization the caller belongs to.
     *
     * @param paginationToken Pagination Token
     */
    @app.core.GET("organization")
    fun listOrganizationContacts(@app.core.EncodedField("paginationToken") paginationToken: kotlin.String? = null): app.core.ApiCall<OrganizationContactList>

    /**
     * Returns a list of personal contacts.
     *
     * @param paginationToken Pagination Token
     */
    @app.core.GET("personal")
    fun listPersonalContact(@app.core.EncodedField("paginationToken") paginationToken: kotlin.String? = null): app.core.ApiCall<PersonalContactList>

    /**
     * Retrieves a list of personal contact invitations.
     *
     * @param paginationToken Pagination Token
     */
    @app.core.GET("personal/invitations")
    fun listPersonalContactInvitations(@app.core.EncodedField("paginationToken") paginationToken: kotlin.String? = null): app.core.ApiCall<PersonalContactInvitationList>

    /**
     * Get user group contact list
     *
     * @param groupId GroupId
     */
    @app.core.GET("personal/group/{groupId}")
    fun listPersonalGroupContacts(@app.core.Path("groupId") groupId: Int): app.core.ApiCall<PersonalContactList>

    /**
     * Set filtertype in the organization level.
     *
     * @param userGroupFilteredContactsSetting Settings which should be changed.
     */
    @app.core.PUT("organization/settings/usergroupfilteredcontacts")
    fun setUserGroupFilteredContacts(@app.core.Body userGroupFilteredContactsSetting: UserGroupFilteredContactsSetting): app.core.ApiCall<kotlin.Unit>
}
