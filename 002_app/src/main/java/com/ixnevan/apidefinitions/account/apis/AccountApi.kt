/*
 * Retrofit service for the account endpoints: each method binds one HTTP verb to a path relative
 * to the base URL and returns a Call that sends nothing until executed or enqueued. The imports
 * alias e13 GET, kh5 PATCH, th5 PUT, sh5 POST, sj1 DELETE, q90 Body, s36 Query, sl5 Path, yj0
 * Call, and dg8 Unit for replies with no body to read. Several paths are shared, so the verb alone
 * selects the operation. The paged GETs default continuationToken to null, and Retrofit leaves a
 * null query value out of the URL, so a first page is requested without it.
 */
package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.Account
import com.ixnevan.apidefinitions.account.models.AccountPicture
import com.ixnevan.apidefinitions.account.models.AccountPictureUploadResult
import com.ixnevan.apidefinitions.account.models.AccountProfile
import com.ixnevan.apidefinitions.account.models.AccountProfileUpdateParams
import com.ixnevan.apidefinitions.account.models.AccountState
import com.ixnevan.apidefinitions.account.models.AccountStatusUpdateParams
import com.ixnevan.apidefinitions.account.models.AllowedNumberOfManagedDevices
import com.ixnevan.apidefinitions.account.models.AuthenticationConfigData
import com.ixnevan.apidefinitions.account.models.LicenseDetails
import com.ixnevan.apidefinitions.account.models.Licenses
import com.ixnevan.apidefinitions.account.models.LoginTokenMetadataPage
import com.ixnevan.apidefinitions.account.models.PasswordChange
import com.ixnevan.apidefinitions.account.models.PasswordChangeResult
import com.ixnevan.apidefinitions.account.models.RemoteSessionMetrics
import com.ixnevan.apidefinitions.account.models.TrustedBrowsersPage
import com.ixnevan.apidefinitions.account.models.TrustedDevicesPage
import com.ixnevan.apidefinitions.account.models.TrustedIPAddressesPage

import kotlin.Unit as dg8
import retrofit2.http.GET as e13
import retrofit2.http.PATCH as kh5
import retrofit2.http.Body as q90
import retrofit2.http.Query as s36
import retrofit2.http.POST as sh5
import retrofit2.http.DELETE as sj1
import retrofit2.http.Path as sl5
import retrofit2.http.PUT as th5
import retrofit2.Call as yj0

interface AccountApi {

  /**
   * Sends the params as the request body and decodes the reply as the updated AccountProfile; GET
   * on the same path reads the profile.
   */
  @kh5("profile")
  fun updateAccountProfile(@q90 accountProfileUpdateParams: AccountProfileUpdateParams): yj0<AccountProfile>

  @e13("profile")
  fun getAccountProfile(): yj0<AccountProfile>

  /**
   * PUT replaces the state and GET on the same path reads it back, both decoded as AccountState.
   */
  @th5("state")
  fun updateAccountState(@q90 accountStatusUpdateParams: AccountStatusUpdateParams): yj0<AccountState>

  @e13("state")
  fun getAccountState(): yj0<AccountState>

  /**
   * POST uploads and DELETE removes on the same picture path; removal yields no body to read.
   */
  @sh5("picture")
  fun uploadAccountPicture(@q90 accountPicture: AccountPicture): yj0<AccountPictureUploadResult>

  @sj1("picture")
  fun removeAccountPicture(): yj0<dg8>

  /**
   * GET on account reads it, while POST and DELETE on this same path request the deletion email
   * and delete the account.
   */
  @e13("account")
  fun getAccount(): yj0<Account>

  @e13("licensedetails")
  fun getLicenseDetails(): yj0<LicenseDetails>

  @e13("licenses")
  fun licenses(): yj0<Licenses>

  @e13("remotesessionmetrics")
  fun getAccountRemoteSessionMetrics(): yj0<RemoteSessionMetrics>

  @th5("password")
  fun changePassword(@q90 passwordChange: PasswordChange): yj0<PasswordChangeResult>

  @e13("allowednumberofmanageddevices")
  fun getAllowedNumberOfManagedDevices(): yj0<AllowedNumberOfManagedDevices>

  @e13("authenticationconfig")
  fun getAuthenticationConfig(): yj0<AuthenticationConfigData>

  /**
   * @param continuationToken Continuation token for paged results.
   */
  @e13("logintokens")
  fun getLoginTokens(
    @s36("continuationToken") continuationToken: String? = null
  ): yj0<LoginTokenMetadataPage>

  /**
   * The Int id is substituted into the path, so 42 requests logintokens/42.
   */
  @sj1("logintokens/{loginTokenId}")
  fun deleteLoginToken(@sl5("loginTokenId") loginTokenId: Int): yj0<dg8>

  /**
   * Revokes all trusts of the account.
   */
  @sh5("trustmanagement/revokealltrusts")
  fun revokeAllTrusts(): yj0<dg8>

  /**
   * @param continuationToken Continuation token for paged results.
   */
  @e13("trustmanagement/devices")
  fun getTrustedDevices(
    @s36("continuationToken") continuationToken: String? = null
  ): yj0<TrustedDevicesPage>

  /**
   * Revokes trust for one device; the Long id fills the path segment.
   */
  @sj1("trustmanagement/devices/{teamviewerId}")
  fun revokeDeviceTrust(@sl5("teamviewerId") teamviewerId: Long): yj0<dg8>

  /**
   * @param continuationToken Continuation token for paged results.
   */
  @e13("trustmanagement/browsers")
  fun getTrustedBrowsers(
    @s36("continuationToken") continuationToken: String? = null
  ): yj0<TrustedBrowsersPage>

  /**
   * The String id is URL-encoded before it fills the path segment, so a slash in it cannot add a
   * segment.
   */
  @sj1("trustmanagement/browsers/{trustedBrowserId}")
  fun revokeBrowserTrust(@sl5("trustedBrowserId") trustedBrowserId: String): yj0<dg8>

  /**
   * @param continuationToken Continuation token for paged results.
   */
  @e13("trustmanagement/ipaddresses")
  fun getTrustedIPAddresses(
    @s36("continuationToken") continuationToken: String? = null
  ): yj0<TrustedIPAddressesPage>

  /**
   * The IP address is URL-encoded into the path in the same way as the browser id.
   */
  @sj1("trustmanagement/ipaddresses/{ipAddress}")
  fun revokeIPAddressTrust(@sl5("ipAddress") ipAddress: String): yj0<dg8>

  /**
   * Request account deletion email.
   */
  @sh5("account")
  fun requestAccountDeletionEmail(): yj0<dg8>

  /**
   * Delete account.
   */
  @sj1("account")
  fun deleteAccount(): yj0<dg8>

  /**
   * Logout is a POST whose reply carries no body to read.
   */
  @sh5("logout")
  fun logout(): yj0<dg8>
}
