/*
 * Retrofit service for login authorization: POSTs that authorize with a token and create a login
 * token, plus a GET that exchanges an Int session code for a SessionToken.
 */
package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.LoginWithTokenParams
import com.ixnevan.apidefinitions.account.models.SessionToken
import com.ixnevan.apidefinitions.account.models.TokenParams

import kotlin.Unit as dg8
import retrofit2.http.GET as e13
import retrofit2.http.Body as q90
import retrofit2.http.POST as sh5
import retrofit2.http.Path as sl5
import retrofit2.Call as yj0

interface AuthorizationApi {

  @sh5("authorize/withtoken")
  fun withToken(@q90 loginWithTokenParams: LoginWithTokenParams): yj0<dg8>

  @sh5("authorize/token")
  fun createLoginToken(): yj0<TokenParams>

  /**
   * Same path and types as SessioncodeApi.getSessionToken.
   */
  @e13("authorize/sessiontoken/{sessioncode}")
  fun getSessionToken(
      @sl5("sessioncode") sessioncode: Int
  ): yj0<SessionToken>

}
