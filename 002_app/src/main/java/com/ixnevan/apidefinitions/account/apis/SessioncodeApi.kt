package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.SessionToken

import app.core.e13
import app.core.sl5
import app.core.yj0

interface SessioncodeApi {

  /**
   * This mirrors AuthorizationApi.getSessionToken; keep the two in step.
   */
  @e13("authorize/sessiontoken/{sessioncode}")
  fun getSessionToken(
    @sl5("sessioncode") sessioncode: Int
  ): yj0<SessionToken>

}
