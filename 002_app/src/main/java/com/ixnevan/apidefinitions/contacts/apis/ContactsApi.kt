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
    @retrofit2.http.PUT("organization/settings")
    fun changeOrganizationContactSettings(@retrofit2.http.Body organizationContactSettings: OrganizationContactSettings): retrofit2.Call<OrganizationContactSettings>

    /**
     * Change personal contact
     *
     * @param personalContactId PersonalContactId
     * @param detailedPersonalContact Changed personal contact.
     */
    @retrofit2.http.PUT("personal/{personalContactId}")
    fun changePersonalContact(
       @retrofit2.http.Path("personalContactId") personalContactId: Int,
       @retrofit2.http.Body detailedPersonalContact: DetailedPersonalContact
    ): retrofit2.Call<DetailedPersonalContact>

    /**
     * Creates a personal contact invitation.
     *
     * @param personalContactInvitationRequest Invitation Request.
     */
    @retrofit2.http.POST("personal/invitations")
    fun createPersonalContactInvitation(@retrofit2.http.Body personalContactInvitationRequest: PersonalContactInvitationRequest): retrofit2.Call<CreatePersonalInvitationResult>

    /**
     * Delete personal invitation.
     *
     * @param personalInvitationId PersonalInvitationId
     */
    @retrofit2.http.DELETE("personal/invitations/{personalInvitationId}")
    fun deletePersonalInvitation(@retrofit2.http.Path("personalInvitationId") personalInvitationId: Int): retrofit2.Call<kotlin.Unit>

    /**
     * Delete personal contact
     *
     * @param personalContactId PersonalContactId
     */
    @retrofit2.http.DELETE("personal/{personalContactId}")
    fun deletePersonalcontact(@retrofit2.http.Path("personalContactId") personalContactId: Int): retrofit2.Call<kotlin.Unit>

    /**
     * Filter user contacts.
     *
     * @param personalContactSearchRequest The data to filter the list.
     */
    @retrofit2.http.POST("personal/filter")
    fun filterContacts(@retrofit2.http.Body personalContactSearchRequest: PersonalContactSearchRequest): retrofit2.Call<PersonalContactList>

    /**
     * Get the account contact settings
     */
    @retrofit2.http.GET("accountcontactsettings")
    fun getAccountContactSettings(): retrofit2.Call<AccountContactSettings>

    /**
     * Get list of devices of the given account
     *
     * @param accountId AccountId
     */
    @retrofit2.http.GET("organization/{accountId}/devices")
    fun getAccountDevices(@retrofit2.http.Path("accountId") accountId: Int): retrofit2.Call<kotlin.collections.List<AccountContactDeviceInfo>>

    /**
     * Get organization contact settings.
     */
    @retrofit2.http.GET("organization/settings")
    fun getOrganizationContactSettings(): retrofit2.Call<OrganizationContactSettings>

    /**
     * Returns details of a personal contact
     *
     * @param personalContactId PersonalContactId
     */
    @retrofit2.http.GET("personal/{personalContactId}")
    fun getPersonalContactDetails(@retrofit2.http.Path("personalContactId") personalContactId: Int): retrofit2.Call<DetailedPersonalContact>

    /**
     * Get list of personal contact`s devices.
     *
     * @param personalContactId PersonalContactId
     */
    @retrofit2.http.GET("personal/{personalContactId}/devices")
    fun getPersonalContactDevices(@retrofit2.http.Path("personalContactId") personalContactId: Int): retrofit2.Call<kotlin.collections.List<AccountContactDeviceInfo>>

    /**
     * Retrieves the user group filter type setting of the organization.
     */
    @retrofit2.http.GET("organization/settings/usergroupfilteredcontacts")
    fun getUserGroupFilteredContacts(): retrofit2.Call<UserGroupFilteredContactsSetting>

    /**
     * Get list of contacts of the organization the caller belongs to.
     *
     * @param paginationToken Pagination Token
     */
    @retrofit2.http.GET("organization")
    fun listOrganizationContacts(@retrofit2.http.Query("paginationToken") paginationToken: kotlin.String? = null): retrofit2.Call<OrganizationContactList>

    /**
     * Returns a list of personal contacts.
     *
     * @param paginationToken Pagination Token
     */
    @retrofit2.http.GET("personal")
    fun listPersonalContact(@retrofit2.http.Query("paginationToken") paginationToken: kotlin.String? = null): retrofit2.Call<PersonalContactList>

    /**
     * Retrieves a list of personal contact invitations.
     *
     * @param paginationToken Pagination Token
     */
    @retrofit2.http.GET("personal/invitations")
    fun listPersonalContactInvitations(@retrofit2.http.Query("paginationToken") paginationToken: kotlin.String? = null): retrofit2.Call<PersonalContactInvitationList>

    /**
     * Get user group contact list
     *
     * @param groupId GroupId
     */
    @retrofit2.http.GET("personal/group/{groupId}")
    fun listPersonalGroupContacts(@retrofit2.http.Path("groupId") groupId: Int): retrofit2.Call<PersonalContactList>

    /**
     * Set filtertype in the organization level.
     *
     * @param userGroupFilteredContactsSetting Settings which should be changed.
     */
    @retrofit2.http.PUT("organization/settings/usergroupfilteredcontacts")
    fun setUserGroupFilteredContacts(@retrofit2.http.Body userGroupFilteredContactsSetting: UserGroupFilteredContactsSetting): retrofit2.Call<kotlin.Unit>
}
