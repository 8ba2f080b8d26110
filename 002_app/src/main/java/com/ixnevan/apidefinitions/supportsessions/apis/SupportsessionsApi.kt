package com.ixnevan.apidefinitions.supportsessions.apis

import com.ixnevan.apidefinitions.supportsessions.models.SendEmailInviteResponse
import com.ixnevan.apidefinitions.supportsessions.models.SendSMSInviteResponse
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionCreationParams
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionFilter
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionFilterResponse
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionSendMailParams
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionSendSMSParams
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionUpdateParams
import retrofit2.http.PATCH as kh5
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path. A leading "/"
 * would replace that path with the host root.
 */
interface SupportsessionsApi {
  /**
   * Creates a support session
   *
   * @param supportSessionCreationParams  (required)
   * @return Call&lt;SupportSession&gt;
   */
  @POST("supportsessions")
  fun createSupportSession(@Body supportSessionCreationParams: SupportSessionCreationParams): Call<SupportSession>

  /**
   * Delete support session
   *
   * @param sessioncode  (required)
   * @return Call&lt;Unit&gt;
   */
  @DELETE("supportsessions/{sessioncode}")
  fun deleteSupportSession(@Path("sessioncode") sessioncode: kotlin.Int): Call<Unit>

  /**
   * List support sessions
   *
   * @param includeAssistAr  (optional)
   * @return Call&lt;kotlin.collections.List<SupportSession>&gt;
   */
  @GET("supportsessions")
  fun getSupportSessions(@Query("includeAssistAr") includeAssistAr: kotlin.Boolean? = null): Call<kotlin.collections.List<SupportSession>>

  /**
   * List support sessions (filtered)
   *
   * @param supportSessionFilter  (required)
   * @return Call&lt;SupportSessionFilterResponse&gt;
   */
  @POST("supportsessions/filtered")
  fun getSupportSessionsFiltered(@Body supportSessionFilter: SupportSessionFilter): Call<SupportSessionFilterResponse>

  /**
   * Sends an email invite for a support session
   *
   * @param sessioncode
   * @param supportSessionSendMailParams  (required)
   * @return Call&lt;SendEmailInviteResponse&gt;
   */
  @POST("supportsessions/{sessioncode}/sendmail")
  fun supportsessionsendmail(@Path("sessioncode") sessioncode: kotlin.Int, @Body supportSessionSendMailParams: SupportSessionSendMailParams): Call<SendEmailInviteResponse>

  /**
   * Sends an SMS invite for a support session
   *
   * @param sessioncode
   * @param supportSessionSendSMSParams  (required)
   * @return Call&lt;SendSMSInviteResponse&gt;
   */
  @POST("supportsessions/{sessioncode}/sendsms")
  fun supportsessionsendsms(@Path("sessioncode") sessioncode: kotlin.Int, @Body supportSessionSendSMSParams: SupportSessionSendSMSParams): Call<SendSMSInviteResponse>

  /**
   * Updates a support session
   *
   * @param sessioncode
   * @param supportSessionUpdateParams  (required)
   * @return Call&lt;SupportSession&gt;
   */
  @kh5("supportsessions/{sessioncode}")
  fun updateSupportSession(@Path("sessioncode") sessioncode: kotlin.Int, @Body supportSessionUpdateParams: SupportSessionUpdateParams): Call<SupportSession>
}
