package app.core

import com.ixnevan.apidefinitions.manageddevices.apis.ManageddevicesApi
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.manageddevices.models.GroupListResponse
import retrofit2.await

/**
 * The account's managed devices and groups (MDv2) over OneAPI ([ManageddevicesApi]), as the chat
 * tab asks for them. The two members of OneApiDeviceService that ChatTabViewModel calls
 * (OneApiDeviceService is out of the build: its OneAPI client and gate are absent), with the same
 * requests.
 *
 * @property api The OneAPI managed-devices service; null while OneAPI is not available (no account
 * signed in), and then every request fails.
 */
class ManagedDevicesApiRepository(private val api: ManageddevicesApi? = null) {

    /** The managed devices [filter] selects, or a failure. */
    suspend fun filterManagedDevices2(filter: DeviceFilteringModel): Result<DeviceListResponse> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.filterManagedDevices(filter).await() }
    }

    /** One page of at most [pageLimit] groups, after [paginationToken] when given, or a failure. */
    suspend fun listGroups2(paginationToken: String?, pageLimit: Int?): Result<GroupListResponse> {
        val api = api ?: return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return runCatching { api.listGroups(paginationToken, pageLimit).await() }
    }
}
