package com.ixnevan.apidefinitions.recentconnections.apis

import com.ixnevan.apidefinitions.recentconnections.models.GetLocalRecentConnectionsResponse

import retrofit2.Call as ApiCall
import retrofit2.http.DELETE as DeleteEndpoint
import retrofit2.http.GET as GetEndpoint
import retrofit2.http.Path as PathArgument

interface LocalrecentconnectionsApi {
    /**
     * DELETE local/{connectionId}
     * This endpoint deletes an item from the local recent connections list.
     * @param connectionId  (required)
     * @return [Unit]
     */
    @DeleteEndpoint(
            value = "local/{connectionId}",
            
        )
    /**
     * Here the id is a String, unlike the Long device id used for bookmarks. It fills the
     * {connectionId} path segment.
     */
    fun deleteLocalRecentConnection(@PathArgument("connectionId") connectionId: String): ApiCall<Unit>

    /**
     * DELETE local
     * This endpoint deletes all items from the local recent connections list.
     * @return [Unit]
     */
    @DeleteEndpoint(
            value = "local", 
            
        )
    /**
     * Uses the same path as the single delete but without an id, so it clears the whole local
     * list.
     */
    fun deleteLocalRecentConnections(): ApiCall<Unit>

    /**
     * GET local
     * This endpoint returns items from the local recent connections list.
     * @return [com.ixnevan.apidefinitions.recentconnections.models.GetLocalRecentConnectionsResponse]
     */
    @GetEndpoint(
            value = "local",
            
        )
    /**
     * Returns a wrapper response object rather than a bare list.
     */
    fun getLocalRecentConnections(): ApiCall<GetLocalRecentConnectionsResponse>
}
