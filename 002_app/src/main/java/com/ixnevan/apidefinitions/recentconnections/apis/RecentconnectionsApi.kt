package com.ixnevan.apidefinitions.recentconnections.apis

import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem

import retrofit2.Call as ApiCall
import retrofit2.http.Query as EncodedField
import retrofit2.http.GET as GetEndpoint

interface RecentconnectionsApi {
    /**
     * GET recentconnections
     * This endpoint returns items from the recent connections list.
     * @param maximumNumberOfItems  (required)
     * @return [kotlin.collections.List<com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem>]
     */
    @GetEndpoint(
            value = "recentconnections",
            
        )
    /**
     * The item limit is sent as an encoded field, not a path segment. The response is a bare list,
     * not a wrapper.
     */
    fun recentconnections(@EncodedField("maximumNumberOfItems") maximumNumberOfItems: Int): ApiCall<List<RecentConnectionsItem>>
}
