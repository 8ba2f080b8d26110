package app.core

import kotlinx.coroutines.CoroutineScope

private const val TAG = "GroupDevicesScreenViewModel"

/**
 * Refetches a single managed device and, if it reports an online status,
 * applies that status to both device lists and refreshes the UI state.
 */
fun refetchManagedDeviceStatus(
    viewModel: GroupDevicesViewModel,
    deviceId: Long,
): suspend CoroutineScope.() -> Unit = {
    val deviceSources = viewModel.deviceSources
    when (val result = deviceSources.loadDeviceDetail(deviceId, )) {
        is DeviceFetchResult.Success -> {
            // A null entry or null onlineStatus leaves both lists and the UI state unchanged.
            val onlineStatus = result.entry?.onlineStatus
            if (onlineStatus != null) {
                val statusUpdate = DeviceStatusUpdate(0.toByte(), deviceId, onlineStatus.toOnlineState())
                deviceSources.updateAllDevices(statusUpdate)
                deviceSources.updateSearchDevices(statusUpdate)
                // The UI state is refreshed only after both lists hold the new status.
                viewModel.refreshUiState()
            }
        }

        is DeviceFetchResult.Failure ->
            LogHelper.logFailure("Failed to refetch managed device status: ", result.error.message, TAG)

        // Obsolete results are only logged; neither list is touched.
        DeviceFetchResult.Obsolete ->
            Logger.log(TAG, "Ignored obsolete managed device refetch result")
    }
}

/**
 * Refetches a single managed device and replaces it in both device lists,
 * or removes it from them when the device no longer exists.
 */
fun refetchManagedDevice(
    viewModel: GroupDevicesViewModel,
    deviceId: Long,
): suspend CoroutineScope.() -> Unit = {
    val deviceSources = viewModel.deviceSources
    when (val result = deviceSources.loadDeviceDetail(deviceId, )) {
        is DeviceFetchResult.Success -> {
            val entry = result.entry
            if (entry != null) {
                deviceSources.updateAllDevices(DeviceEntryUpdate(entry, 0.toByte()))
                deviceSources.updateSearchDevices(DeviceEntryUpdate(entry, 1.toByte()))
            } else {
                // A successful fetch with no entry means the device is gone, so the same removal
                // is applied to both lists.
                val removal = DeviceRemoval(deviceId, 4.toByte())
                deviceSources.updateAllDevices(removal)
                deviceSources.updateSearchDevices(removal)
            }
        }

        is DeviceFetchResult.Failure ->
            LogHelper.logFailure("Failed to refetch managed device: ", result.error.message, TAG)

        // Obsolete results are only logged; neither list is touched.
        DeviceFetchResult.Obsolete ->
            Logger.log(TAG, "Ignored obsolete managed device refetch result")
    }
}
