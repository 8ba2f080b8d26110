package com.ixnevan.apidefinitions.remotecontrol.apis

import retrofit2.Call as ApiCall
import retrofit2.http.Body as BodyArg
import retrofit2.http.GET as GetRequest
import retrofit2.http.POST as PostRequest
import retrofit2.http.PUT as PutRequest
import com.ixnevan.apidefinitions.remotecontrol.models.PreferenceGroupInvitationTemplates

/**
 * One resource, three verbs: GET reads the templates, POST resets them to defaults and PUT
 * replaces them. Both writes return the resulting collection, so no follow-up GET is needed. The
 * native dialog uses a subpath and returns no body.
 */
interface InvitationApi {
    /**
     * This endpoint can be used to get the collection of invitation templates.
     * 
     */
    @GetRequest("preferences/invitationtemplates")
    fun getInvitationTemplates(
        
    ): ApiCall<PreferenceGroupInvitationTemplates>

    /**
     * This endpoint can be used to open the native invitation dialog.
     * 
     */
    @PostRequest("preferences/invitationtemplates/native")
    fun openNativeInvitationDialog(
        
    ): ApiCall<Unit>

    /**
     * This endpoint can be used to reset the collection of invitation templates to their default values.
     * 
     */
    @PostRequest("preferences/invitationtemplates")
    fun resetInvitationTemplatesToDefault(
        
    ): ApiCall<PreferenceGroupInvitationTemplates>

    /**
     * This endpoint can be used to set the collection of invitation templates.
     * 
     * @param preferenceGroupInvitationTemplates Invitation templates.
     */
    @PutRequest("preferences/invitationtemplates")
    fun setInvitationTemplates(
        @BodyArg preferenceGroupInvitationTemplates: PreferenceGroupInvitationTemplates
    ): ApiCall<PreferenceGroupInvitationTemplates>

}
