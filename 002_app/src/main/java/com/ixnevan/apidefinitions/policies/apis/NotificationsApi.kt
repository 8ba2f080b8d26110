/*
 * Retrofit interface with one call, which sends a PUT to notifications relative to the base URL
 * with NotificationsRegisterData as the body and expects no parsed response body.
 */
package com.ixnevan.apidefinitions.policies.apis

import com.ixnevan.apidefinitions.policies.models.NotificationsRegisterData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface NotificationsApi {
    /**
     * 
     * Register for policy change notifications
     * @param notificationsRegisterData  
     * @return [Call]<[Unit]>
     */
    
    @PUT("notifications")
    fun registerForPolicyNotifications(@Body notificationsRegisterData: NotificationsRegisterData): Call<Unit>
    
}
