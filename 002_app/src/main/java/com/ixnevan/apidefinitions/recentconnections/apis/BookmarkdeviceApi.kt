package com.ixnevan.apidefinitions.recentconnections.apis

import com.ixnevan.apidefinitions.recentconnections.models.IsDeviceBookmarkableResponse

import retrofit2.Call as ApiCall
import retrofit2.http.GET as GetEndpoint
import retrofit2.http.Path as PathArgument

interface BookmarkdeviceApi {
    /**
     * GET bookmark/{teamviewerId}
     * This endpoint checks whether a device with the specified &#x60;teamviewerId&#x60; can be bookmarked.
     * @param teamviewerId  (required)
     * @return [com.ixnevan.apidefinitions.recentconnections.models.IsDeviceBookmarkableResponse]
     */
    @GetEndpoint(
            value = "bookmark/{teamviewerId}",
            
        )
    /**
     * The device id is a Long, so ids beyond the Int range fit. It fills the {teamviewerId} path
     * segment.
     */
    fun isDeviceBookmarkable(@PathArgument("teamviewerId") teamviewerId: Long): ApiCall<IsDeviceBookmarkableResponse>
}
