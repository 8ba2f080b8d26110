/*
 * Two DeviceInfoViewModel extensions: one updates connect modes by the device id; the other
 * reloads details as a managed refresh when a management id exists, and otherwise only clears
 * isWakeActionLoading.
 */
package app.core

import kotlinx.coroutines.flow.update

private suspend fun DeviceInfoViewModel.updateConnectModesFor(device: DeviceInfo) {
    updateConnectModes(device.id)
}

private suspend fun DeviceInfoViewModel.refreshManagedDevice(device: DeviceInfo) {
    val managementId = device.managementId
    if (managementId != null) {
        loadDeviceDetails(
            deviceId = managementId,
            isManaged = true,
            isRefreshing = true,
            isSilent = false,
        )
    } else {
        _uiState.update {
            it.copy(isWakeActionLoading = false)
        }
    }
}
