/*
 * Declares a Retrofit endpoint whose path is the app name and whose query parameters describe the
 * device, app version, OS and language.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppInfoApi {
    /**
     * The path segment is filled from appName, so the request URL is resolved relative to the
     * Retrofit base URL.
     */
    @GET("{appName}")
    suspend fun fetchAppInfo(
        @Path("appName") appName: String,
        @Query("deviceId") deviceId: String,
        @Query("version") version: String,
        @Query("osName") osName: String,
        @Query("osVersion") osVersion: String,
        @Query("languageCode") languageCode: String,
        @Query("type") type: String,
        @Query("androidSdkVersion") androidSdkVersion: Int,
    ): VersionInfoResponse
}
