package com.ixnevan.apidefinitions.remotecontrol.apis

import retrofit2.Call as ApiCall
import retrofit2.http.Body as BodyArg
import retrofit2.http.GET as GetRequest
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import com.ixnevan.apidefinitions.remotecontrol.models.PreferenceGroupRemoteControl

/**
 * Same pattern as the invitation templates: GET reads, POST resets to defaults, PUT replaces the
 * whole group. Reset and set both return the preferences as they stand afterwards.
 */
interface PreferencesApi {
    /**
     * This endpoint can be used to get the remote control preferences.
     * 
     */
    @GetRequest("preferences")
    fun getRemoteControlPreferences(
        
    ): ApiCall<PreferenceGroupRemoteControl>

    /**
     * This endpoint can be used to reset the remote control preferences to their default values.
     * 
     */
    @PostRequest("preferences")
    fun resetRemoteControlPreferencesToDefault(
        
    ): ApiCall<PreferenceGroupRemoteControl>

    /**
     * This endpoint can be used to set the remote control preferences.
     * 
     * @param preferenceGroupRemoteControl Remote control preferences.
     */
    @PutRequest("preferences")
    fun setRemoteControlPreferences(
        @BodyArg preferenceGroupRemoteControl: PreferenceGroupRemoteControl
    ): ApiCall<PreferenceGroupRemoteControl>

}
