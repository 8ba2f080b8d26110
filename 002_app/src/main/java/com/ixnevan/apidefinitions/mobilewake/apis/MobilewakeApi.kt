package com.ixnevan.apidefinitions.mobilewake.apis

import com.ixnevan.apidefinitions.mobilewake.models.MobileWakeRequest
import com.ixnevan.apidefinitions.mobilewake.models.MobileWakeResponse
import retrofit2.http.POST as sh5
import retrofit2.Call as yj0
import retrofit2.http.Body

interface MobilewakeApi {

    /**
     * @param mobileWakeRequest The Mobile Wake Request data
     * @return The call for the [MobileWakeResponse]
     */
    @sh5("mobilewakeup")
    fun mobilewake(@Body mobileWakeRequest: MobileWakeRequest? = null): yj0<MobileWakeResponse>

}
