package com.ixnevan.apidefinitions.recentconnections.apis

import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem

import app.core.ApiCall
import app.core.EncodedField
import app.core.GetEndpoint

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
