/*
 * Implements ConnectionStore by forwarding each managed-devices operation to the managed-devices
 * API of the client from EventBuilder.services. Every method follows the same path. It first
 * suspends until SuspendDelayChecker reports its flag within 30000 ms, and otherwise returns a
 * failed Result holding an IllegalStateException. It then builds the API call and returns the
 * Result from a SessionUiHelpers fetch function as is. The methods keep no state between calls, so
 * they need no call order beyond a caller waiting for each suspend call to finish.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.CacheLoadedResponse
import com.ixnevan.apidefinitions.manageddevices.models.Device
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceIdList
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.FilterPaginationModel
import com.ixnevan.apidefinitions.manageddevices.models.Group
import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailsList
import com.ixnevan.apidefinitions.manageddevices.models.GroupIdList
import com.ixnevan.apidefinitions.manageddevices.models.GroupListResponse
import com.ixnevan.apidefinitions.manageddevices.models.Me
import java.util.UUID

/**
 * Service for OneAPI managed devices operations.
 *
 * Every call first waits up to 30 seconds for OneAPI to become available
 * and fails with an [IllegalStateException] if it does not.
 */
class OneApiDeviceService : ConnectionStore {

    /**
     * Created once per service instance from the main dispatcher and the value 8.
     */
    val apiScope = StateMachineWrapper(CoroutineDispatchers.main, 8)

    /**
     * Bulk delete devices.
     */
    override suspend fun bulkDeleteDevices2(deviceIds: List<UUID>): Result<Unit> {
        // The wait suspends the caller for at most 30000 ms. When it returns false, the method
        // reports the failure through the returned Result instead of throwing, so callers detect
        // the not-logged-in case with isFailure.
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // The request body wraps the caller's list directly. An empty list is not rejected here
        // and is sent as is.
        val deviceIdList = DeviceIdList(deviceIds)
        // The client is looked up only after the wait succeeds and again on every call, so it is
        // never cached. Calls whose Result type is Unit use fetchWithCoroutine instead of the
        // Variant form.
        return SessionUiHelpers.fetchWithCoroutine(EventBuilder.services.client().manageddevicesApi().bulkDeleteDevices(deviceIdList))
    }

    /**
     * Create a group.
     */
    override suspend fun createGroup2(groupDetail: GroupDetailModel): Result<Group> {
        // This guard is identical in every method, so the API client is never touched while the
        // flag is unset.
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Calls that return a typed body, here Group, go through fetchWithCoroutineVariant.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().createGroup(groupDetail))
    }

    /**
     * Delete a group.
     */
    override suspend fun deleteGroup2(groupId: UUID): Result<Unit> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Deletion yields Result<Unit>, so it uses the same plain fetch helper as the bulk delete.
        return SessionUiHelpers.fetchWithCoroutine(EventBuilder.services.client().manageddevicesApi().deleteGroup(groupId))
    }

    /**
     * Filter managed devices.
     */
    override suspend fun filterManagedDevices2(filter: DeviceFilteringModel): Result<DeviceListResponse> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Sends the filter model and returns one DeviceListResponse.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().filterManagedDevices(filter))
    }

    /**
     * Get next page of filtered devices.
     */
    override suspend fun filterManagedDevicesNext2(pagination: FilterPaginationModel): Result<DeviceListResponse> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Fetches a further page of results; only the pagination model is sent, not the original
        // filter.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().filterManagedDevicesNext(pagination))
    }

    /**
     * Get loaded status.
     */
    override suspend fun loadedStatus2(): Result<CacheLoadedResponse> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Takes no arguments beyond the guard and returns a CacheLoadedResponse.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().loadedStatus())
    }

    /**
     * Get current session information.
     */
    override suspend fun getCurrentSessionInformation2(): Result<Me> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().getCurrentSessionInformation())
    }

    /**
     * Get a device by ID.
     */
    override suspend fun getDevice(deviceId: UUID, groupIds: List<UUID>?): Result<Device> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // A null groupIds is forwarded to the API call unchanged and is not replaced with an empty
        // list.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().getDevice(deviceId, groupIds))
    }

    /**
     * Get a group by ID.
     */
    override suspend fun getGroup2(groupId: UUID): Result<Group> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().getGroup(groupId))
    }

    /**
     * Get multiple groups' details.
     */
    override suspend fun getGroupsDetails2(groupIds: GroupIdList): Result<GroupDetailsList> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Requests details for all IDs in the GroupIdList in one call.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().getGroupsDetails(groupIds))
    }

    /**
     * List groups with optional query and max count.
     */
    override suspend fun listGroups2(query: String?, maxCount: Int?): Result<GroupListResponse> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // Both query and maxCount may be null, and each is passed through as given without
        // defaults or range checks.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().listGroups(query, maxCount))
    }

    /**
     * Update a group.
     */
    override suspend fun updateGroup2(groupId: UUID, groupDetail: GroupDetailModel): Result<Group> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // The group ID and the new detail model are sent together, and the updated Group comes
        // back in the Result.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().updateGroup(groupId, groupDetail))
    }

    /**
     * Put device (update device state/properties).
     */
    override suspend fun putDevice2(deviceId: UUID, state: DeviceStateDetailModel): Result<Device> {
        if (!SuspendDelayChecker.instance.awaitFlag(30000)) return Result.failure(IllegalStateException("OneAPI not available (not logged in)"))
        // The device's new state goes in the request, and the resulting Device is returned through
        // the Variant helper.
        return SessionUiHelpers.fetchWithCoroutineVariant(EventBuilder.services.client().manageddevicesApi().putDevice(deviceId, state))
    }
}
