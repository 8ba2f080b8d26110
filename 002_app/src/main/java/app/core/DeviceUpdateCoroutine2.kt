/*
 * Sends the edited device state to the connection store. On success it resolves the inherited
 * policy, refreshes the screen's device entry and emits true on busyFlag; on failure it logs and
 * emits false. In every case, including a thrown exception, the edit dialog is cleared from
 * uiState.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.Device
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDetailModel
import java.util.UUID

/**
 * Saves the edited state of a managed device, refreshes its entry on the
 * device info screen and reports the outcome.
 */
public class DeviceUpdateCoroutine2(
    private val viewModel2: DeviceInfoViewModel,
    private val deviceId2: UUID,
    private val detailModel: DeviceStateDetailModel,
    private val initialState: DeviceInfoScreenUiState,
) {
    public suspend fun run() {
        val uiState = viewModel2.uiState
        try {
            val result = viewModel2.connectionStore.putDevice2(deviceId2, detailModel)

            result.onFailure { ex ->
                Logger3.logError("DeviceInfoScreenViewModel", "Failed to update managed device $deviceId2: ${ex.message}")
                viewModel2.busyFlag.emit(false)
                // This returns from run itself, out of the inline lambda, yet the finally block
                // still clears the dialog.
                return
            }
            val updatedDevice: Device = result.getOrThrow()
            val resolvedPolicy = viewModel2.loadInheritedPolicy(updatedDevice)

            viewModel2.updateDeviceEntry(
                deviceId2,
                updatedDevice,
                isManagedDevice = true,
                policySetting = resolvedPolicy,
                resolvedManagedGroupName = initialState.editedName,
            )
            viewModel2.busyFlag.emit(true)
        } finally {
            // This compare-and-set retry keeps a uiState change made between the read and the
            // write from being lost; only showEditDialog changes.
            while (true) {
                val old = uiState.value
                val new = old.copy(
                    showEditDialog = null,
                )
                if (uiState.compareAndSet(old, new)) break
            }
        }
    }
}
