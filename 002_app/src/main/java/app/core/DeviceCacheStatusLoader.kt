/*
 * Asks for the managed device cache status up to twice on the given dispatcher. It writes the
 * loaded flags into sheetState only for filters not already in selectedIds, and sets sheet
 * visibility from the managed groups flag. It returns early when every ManagedDeviceFilter entry
 * is already selected or a call succeeds. Failures are logged and retried after a delay.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.CacheLoadedResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads the managed device cache status and updates the loaded flags accordingly.
 */
suspend fun DevicesViewModel.loadDeviceCacheStatus(
    dispatcher: CoroutineContext
) {
    val maxAttempts = 2
    var attempt = 0
    while (attempt < maxAttempts) {
        val current = selectedIds.size
        val total = ManagedDeviceFilter.entries.size
        // Checked again before each attempt: when all filter entries are selected, there is
        // nothing left to load.
        if (current == total) return

        val statusResult: Result<CacheLoadedResponse> =
            withContext(dispatcher) { deviceGroupCreationTask.asyncTask() }

        if (statusResult.isSuccess) {
            val response = statusResult.getOrThrow()
            val ids = selectedIds
            val cur = sheetState.value
            sheetState.value = cur.copy(
                // Filters already in the selection keep their current flag
                isDirectlyManagedDevicesLoaded = if (ids.contains(ManagedDeviceFilter.DIRECTLY_MANAGED_DEVICES)) {
                    cur.isDirectlyManagedDevicesLoaded
                } else response.directlyCacheLoaded,
                isGroupManagedDevicesLoaded = if (ids.contains(ManagedDeviceFilter.GROUP_MANAGED_DEVICES)) {
                    cur.isGroupManagedDevicesLoaded
                } else response.groupedCacheLoaded
            )
            if (!ids.contains(ManagedDeviceFilter.MANAGED_GROUPS)) {
                setSheetVisible(response.managedGroupsCacheLoaded)
            }
            // Success: stop retrying
            return
        }

        val error = statusResult.exceptionOrNull()
        if (error != null) {
            LogUtils.logWithTag(
                "Failed to get managed cache status: ",
                error.message,
                "DeviceTabViewModel"
            )
        }
        // Skips the delay after the last failed attempt, so the function returns right away.
        if (attempt < maxAttempts - 1) delay(CacheRetryConfig.retryDelay)
        attempt++
    }
}
