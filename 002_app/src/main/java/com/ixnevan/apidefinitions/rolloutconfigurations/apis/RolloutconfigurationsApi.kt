/*
 * Retrofit interface for the rollout configuration endpoints. Each method returns a Call that has
 * not yet run. Each path is relative, so it resolves against the base URL that ApiClient ends with
 * "/".
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.apis

import com.ixnevan.apidefinitions.rolloutconfigurations.models.OnboardingDevicesSendEmailInvitationsParams
import com.ixnevan.apidefinitions.rolloutconfigurations.models.OnboardingDevicesSendEmailInvitationsResponse
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfigurationsGetResponse
import java.util.UUID
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

public interface RolloutconfigurationsApi {
    @POST("rolloutconfigurations")
    public fun createRolloutConfiguration(@Body rolloutConfiguration: RolloutConfiguration):
            Call<RolloutConfiguration>

    /**
     * The id is sent as a query parameter, not in the path or the body. The response body is
     * mapped to Unit.
     */
    @DELETE("rolloutconfigurations")
    public fun deleteRolloutConfiguration(@Query("rolloutConfigurationId")
            rolloutConfigurationId: UUID): Call<Unit>

    /**
     * When continuationToken is null, Retrofit leaves the query parameter out of the request.
     */
    @GET("rolloutconfigurations")
    public fun getRolloutConfigurations(@Query("continuationToken") continuationToken:
            String? = null): Call<RolloutConfigurationsGetResponse>

    /**
     * Uses the same paging parameter and response type as getRolloutConfigurations, but calls a
     * different path.
     */
    @GET("rolloutconfigurationsunencrypted")
    public fun
    getUnencryptedDataRolloutConfigurations(@Query("continuationToken") continuationToken:
            String? = null): Call<RolloutConfigurationsGetResponse>

    /**
     * Retrofit URL-encodes configId into the path, and the invitation parameters travel as the
     * JSON body.
     */
    @POST("onboarding/devices/send-email-invitations/{configId}")
    public fun onboardingDevicesSendEmailInvitations(@Path("configId") configId: String,
            @Body onboardingDevicesSendEmailInvitationsParams: OnboardingDevicesSendEmailInvitationsParams):
            Call<OnboardingDevicesSendEmailInvitationsResponse>

    /**
     * Sends the whole configuration as the JSON body with PUT. createRolloutConfiguration POSTs to
     * this same path.
     */
    @PUT("rolloutconfigurations")
    public fun updateRolloutConfiguration(@Body rolloutConfiguration: RolloutConfiguration): Call<RolloutConfiguration>
}
