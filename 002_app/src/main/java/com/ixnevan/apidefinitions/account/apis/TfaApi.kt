/*
 * Retrofit service for the tfa endpoints: reading the status, a GET that starts activation and a
 * POST that confirms it, fetching a recovery code, and two POST paths that deactivate with either
 * a security code or a recovery code.
 */
package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.ConfirmTfaActivationRequestBody
import com.ixnevan.apidefinitions.account.models.DeactivateTfaWithRecoveryCodeRequestBody
import com.ixnevan.apidefinitions.account.models.DeactivateTfaWithSecurityCodeRequestBody
import com.ixnevan.apidefinitions.account.models.RequestTfaActivationResponseBody
import com.ixnevan.apidefinitions.account.models.TfaRecoveryCodeResponseBody
import com.ixnevan.apidefinitions.account.models.TfaStatusData

import kotlin.Unit as dg8
import retrofit2.http.GET as e13
import retrofit2.http.Body as q90
import retrofit2.http.Query as s36
import retrofit2.http.POST as sh5
import retrofit2.Call as yj0

interface TfaApi {

  @e13("tfa/status")
  fun getStatus(): yj0<TfaStatusData>

  @e13("tfa/requestactivation")
  fun requestActivation(): yj0<RequestTfaActivationResponseBody>

  @sh5("tfa/confirmactivation")
  fun confirmActivation(@q90 confirmTfaActivationRequestBody: ConfirmTfaActivationRequestBody): yj0<dg8>

  /**
   * The security code travels as a query parameter, so it is part of the request URL rather than a
   * body.
   */
  @e13("tfa/recoverycode")
  fun getRecoveryCode(@s36("securityCode") securityCode: String): yj0<TfaRecoveryCodeResponseBody>

  /**
   * The two deactivation calls differ only in path and body type, and neither returns a body to
   * read.
   */
  @sh5("tfa/deactivatewithsecuritycode")
  fun deactivateWithSecurityCode(
      @q90 deactivateTfaWithSecurityCodeRequestBody: DeactivateTfaWithSecurityCodeRequestBody
  ): yj0<dg8>

  @sh5("tfa/deactivatewithrecoverycode")
  fun deactivateWithRecoveryCode(
      @q90 deactivateTfaWithRecoveryCodeRequestBody: DeactivateTfaWithRecoveryCodeRequestBody
  ): yj0<dg8>
}
