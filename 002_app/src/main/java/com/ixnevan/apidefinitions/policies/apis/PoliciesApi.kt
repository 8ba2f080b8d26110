package com.ixnevan.apidefinitions.policies.apis

import com.ixnevan.apidefinitions.policies.models.CreatePolicyResponse
import com.ixnevan.apidefinitions.policies.models.DevicesPolicyResponse
import com.ixnevan.apidefinitions.policies.models.NotificationsRegisterData
import com.ixnevan.apidefinitions.policies.models.PolicyData
import com.ixnevan.apidefinitions.policies.models.PolicyLimitResponse
import com.ixnevan.apidefinitions.policies.models.ResolveNamesRequest
import com.ixnevan.apidefinitions.policies.models.ResolveNamesResponse
import com.ixnevan.apidefinitions.policies.models.TeamviewerVersionsResponse

import java.util.UUID

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one under the base URL's path, for
 * example ".../v0/" + "limit".
 */
interface PoliciesApi {
    /**
     * 
     * Create new policy
     * @param policyData  
     * @return [Call]<[CreatePolicyResponse]>
     */
    
    @POST("policies")
    fun createPolicy(@Body policyData: PolicyData): Call<CreatePolicyResponse>
    
    /**
     * 
     * Delete an existing policy
     * @param policyId  
     * @return [Call]<[Unit]>
     */
    
    @DELETE("policies/{policyId}")
    fun deletePolicy(@Path("policyId") policyId: UUID): Call<Unit>
    
    /**
     * 
     * Return all policies
     * @return [Call]<[List<PolicyData>]>
     */
    
    @GET("policies")
    fun getPolicies(): Call<List<PolicyData>>
    
    /**
     * 
     * Return all devices and their assigned policies. This method is paginated.
     * @param paginationToken  (optional)
     * @return [Call]<[DevicesPolicyResponse]>
     */
    
    @GET("policies/assignments/all")
    fun getPolicyAssignments(@Query("paginationToken") paginationToken: String? = null): Call<DevicesPolicyResponse>
    
    /**
     * 
     * Return limit settings of policies feature
     * @return [Call]<[PolicyLimitResponse]>
     */
    
    @GET("limit")
    fun getPolicyLimit(): Call<PolicyLimitResponse>
    
    /**
     * 
     * Return all versions of the Teamviewer client
     * @return [Call]<[TeamviewerVersionsResponse]>
     */
    
    @GET("teamviewerversions")
    fun getTeamviewerVersions(): Call<TeamviewerVersionsResponse>
    
    /**
     * 
     * Register for policy change notifications
     * @param notificationsRegisterData  
     * @return [Call]<[Unit]>
     */
    
    @PUT("notifications")
    fun registerForPolicyNotifications(@Body notificationsRegisterData: NotificationsRegisterData): Call<Unit>
    
    /**
     * 
     * Resolves ids to names
     * @param resolveNamesRequest  
     * @return [Call]<[ResolveNamesResponse]>
     */
    
    @POST("resolvenames")
    fun resolveNames(@Body resolveNamesRequest: ResolveNamesRequest): Call<ResolveNamesResponse>
    
    /**
     * 
     * Update existing policy
     * @param policyId  
     * @param policyData  
     * @return [Call]<[Unit]>
     */
    
    @PUT("policies/{policyId}")
    fun updatePolicy(@Path("policyId") policyId: UUID, @Body policyData: PolicyData): Call<Unit>
    
}
