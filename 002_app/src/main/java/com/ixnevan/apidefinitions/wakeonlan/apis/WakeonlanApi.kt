/*
 * Retrofit interface for the wake-on-LAN service: wakeupDevice POSTs its request body to
 * "wakeupdevice", relative to the client's base URL, and returns an unexecuted Call.
 */
package com.ixnevan.apidefinitions.wakeonlan.apis

import retrofit2.Call as ApiCall
import com.ixnevan.apidefinitions.wakeonlan.models.WakeupDeviceRequest
import com.ixnevan.apidefinitions.wakeonlan.models.WakeupDeviceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WakeonlanApi {

    /**
     * Wake devices in same network
     * @return [ApiCall]<[WakeupDeviceResponse]>
     */
    @POST("wakeupdevice")
    fun wakeupDevice(@Body wakeupDeviceRequest: WakeupDeviceRequest? = null): ApiCall<WakeupDeviceResponse>

}
