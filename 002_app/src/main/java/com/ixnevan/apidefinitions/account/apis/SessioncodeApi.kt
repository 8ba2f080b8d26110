/*
 * Retrofit service with a single GET that fetches a SessionToken for an Int session code filling
 * the path.
 */
package com.ixnevan.apidefinitions.account.apis

import com.ixnevan.apidefinitions.account.models.SessionToken

import retrofit2.http.GET as e13
import retrofit2.http.Path as sl5
import retrofit2.Call as yj0

interface SessioncodeApi {

  @e13("authorize/sessiontoken/{sessioncode}")
  fun getSessionToken(
    @sl5("sessioncode") sessioncode: Int
  ): yj0<SessionToken>

}
