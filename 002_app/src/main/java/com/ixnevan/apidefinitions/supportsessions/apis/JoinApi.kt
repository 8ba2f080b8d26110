package com.ixnevan.apidefinitions.supportsessions.apis

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The session code is an Int, written in decimal into the path. The response body is discarded as
 * Unit.
 */
interface JoinApi {
  /**
   * Joins a support session
   *
   * @param sessioncode  (required)
   * @return Call&lt;Unit&gt;
   */
  @POST("supportsessions/{sessioncode}/join")
  fun joinSupportSession(@Path("sessioncode") sessioncode: kotlin.Int): Call<Unit>
}
