package app.core

import com.ixnevan.apidefinitions.legacydevices.apis.LegacydevicesApi
import com.ixnevan.apidefinitions.legacydevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus
import com.ixnevan.apidefinitions.legacydevices.models.DeviceSearchRequest
import retrofit2.await

/**
 * The account's devices of the device list (MDv1) over OneAPI ([LegacydevicesApi.filterDevices]).
 * This is the role of the no-argument OneApiDeviceRepository (R8-merged, not built) that
 * ChatTabViewModel uses; the body is OneApiDeviceRepository.filterDevices2's.
 *
 * @property api The OneAPI legacy-devices service; null while OneAPI is not available (no account
 * signed in), and then every request fails.
 */
class LegacyDevicesApiRepository(private val api: LegacydevicesApi? = null) {

    /** The devices matching [query] and, when given, [onlineStatus], at most [maxResult], or a failure. */
    suspend fun filterDevices2(
        query: String, onlineStatus: List<DeviceOnlineStatus>?, maxResult: Int?
    ): Result<DeviceListResponse> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.filterDevices(DeviceSearchRequest(query, onlineStatus, maxResult)).await() }
    }
}
