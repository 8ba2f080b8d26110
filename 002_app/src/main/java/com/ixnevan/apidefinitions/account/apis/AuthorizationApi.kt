package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.LoginWithTokenParams
import com.ixnevan.apidefinitions.account.models.SessionToken
import com.ixnevan.apidefinitions.account.models.TokenParams

import app.core.dg8
import app.core.e13
import app.core.q90
import app.core.sh5
import app.core.sl5
import app.core.yj0

interface AuthorizationApi {

  @sh5("authorize/withtoken")
  fun withToken(@q90 loginWithTokenParams: LoginWithTokenParams): yj0<dg8>

  @sh5("authorize/token")
  fun createLoginToken(): yj0<TokenParams>

  /**
   * This has the same path and signature as SessioncodeApi.getSessionToken, so change both
   * together.
   */
  @e13("authorize/sessiontoken/{sessioncode}")
  fun getSessionToken(
      @sl5("sessioncode") sessioncode: Int
  ): yj0<SessionToken>

}
