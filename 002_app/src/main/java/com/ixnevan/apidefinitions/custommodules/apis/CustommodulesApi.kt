package com.ixnevan.apidefinitions.custommodules.apis

import com.ixnevan.apidefinitions.custommodules.models.AliasAvailabilityParams
import com.ixnevan.apidefinitions.custommodules.models.AliasAvailabilityResult
import com.ixnevan.apidefinitions.custommodules.models.CustomLogoCreationParams
import com.ixnevan.apidefinitions.custommodules.models.CustomLogoCreationResult
import com.ixnevan.apidefinitions.custommodules.models.CustomModule
import com.ixnevan.apidefinitions.custommodules.models.CustomModuleMetaDataList
import com.ixnevan.apidefinitions.custommodules.models.TeamViewerModuleUrls

import retrofit2.Call as ApiCall
import retrofit2.http.Body as BodyParam
import retrofit2.http.PUT
import retrofit2.http.Query as EncodedField
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as PathParam

/**
 * Paths have no leading slash, so they resolve beneath the client's base URL, which ApiClient
 * ensures ends in "/". Per-module routes use the singular "custommodule/{moduleid}" and collection
 * routes use the plural.
 */
interface CustommodulesApi {
    /**
     * Create a custom module
     * @return [ApiCall]<[CustomModule]>
     */
    @HttpPost("custommodules")
    fun addCustomModule(@BodyParam customModule: CustomModule): ApiCall<CustomModule>

    /**
     * Change a specific custom module
     * @param moduleid [kotlin.String]
     * @return [ApiCall]<[CustomModule]>
     */
    @PUT("custommodule/{moduleid}")
    fun changeCustomModule(@PathParam("moduleid") moduleid: kotlin.String, @BodyParam customModule: CustomModule?): ApiCall<CustomModule>

    /**
     * Delete a specific custom module
     * @param moduleid [kotlin.String]
     * @return [ApiCall]<[Unit]>
     */
    @HttpDelete("custommodule/{moduleid}")
    fun deleteCustomModule(@PathParam("moduleid") moduleid: kotlin.String): ApiCall<Unit>

    /**
     * Check the availability of an alias
     * @return [ApiCall]<[AliasAvailabilityResult]>
     */
    @HttpPost("aliasavailability")
    fun getAliasAvailability(@BodyParam aliasAvailabilityParams: AliasAvailabilityParams): ApiCall<AliasAvailabilityResult>

    /**
     * Get details of a specific custom module
     * @param moduleid [kotlin.String]
     * @return [ApiCall]<[CustomModule]>
     */
    @HttpGet("custommodule/{moduleid}")
    fun getCustomModuleDetails(@PathParam("moduleid") moduleid: kotlin.String): ApiCall<CustomModule>

    /**
     * Get the TeamViewer module URLs
     * @return [ApiCall]<[TeamViewerModuleUrls]>
     */
    @HttpGet("teamviewermoduleurls")
    fun getTeamViewerModuleUrls(): ApiCall<TeamViewerModuleUrls>

    /**
     * List all custom modules
     * @param paginationToken The pagination token (optional)
     * @return [ApiCall]<[CustomModuleMetaDataList]>
     */
    @HttpGet("custommodules")
    fun listCustomModules(@EncodedField("paginationToken") paginationToken: kotlin.String? = null): ApiCall<CustomModuleMetaDataList>

    /**
     * Upload a custom logo
     * @return [ApiCall]<[CustomLogoCreationResult]>
     */
    @HttpPost("customlogo")
    fun uploadCustomLogo(@BodyParam customLogoCreationParams: CustomLogoCreationParams): ApiCall<CustomLogoCreationResult>

}
