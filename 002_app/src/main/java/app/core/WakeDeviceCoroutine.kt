/*
 * Sends one wake request through the view model's mobile wake or Wake-on-LAN service. The wake
 * counts as successful only when the result holds that service's Success value. Both screens
 * follow the same steps and differ only in the view model cast, the log tag and the reaction to a
 * failed wake. The device info model gets onWakeFailed, while the group devices model removes the
 * device.
 */
package app.core

import com.ixnevan.apidefinitions.mobilewake.models.MobileWakeResult
import com.ixnevan.apidefinitions.wakeonlan.models.WakeupDeviceResult

/**
 * Wakes [deviceId] with the method given by [wakeType], for the device info
 * screen (mode 0) or the group devices screen (otherwise). If the wake does
 * not succeed, the owning view model is told about it.
 */
class WakeDeviceCoroutine(
    private val wakeType: DeviceFlagSet,
    private val target: CloseableHolder,
    private val deviceId: Long,
    private val mode: Byte,
) {
    suspend fun run() {
        // Mode 0 needs target to be a DeviceInfoViewModel, and any other mode a
        // GroupDevicesViewModel. The casts below throw otherwise.
        if (mode.toInt() == 0) wakeFromDeviceInfo() else wakeFromGroupDevices()
    }

    private suspend fun wakeFromDeviceInfo() {
        val viewModel = target as DeviceInfoViewModel
        val woken = when (wakeType) {
            DeviceFlagSet.MOBILE_WAKE -> {
                // The id is passed as its decimal string, so 1234L becomes "1234".
                val result = viewModel.mobileWakeService.wakeDevice(deviceId.toString())
                // A failed call is logged here and also counts as unsuccessful below, so it
                // produces two warnings.
                result.exceptionOrNull()?.let {
                    Logger2.warn("DeviceInfoScreenViewModel", "wakeDevice failed for $deviceId: ${it.message}")
                }
                // Both a returned value other than Success and a failure give false.
                result.getOrNull() == MobileWakeResult.Success
            }
            DeviceFlagSet.WAKE_ON_LAN -> {
                val result = viewModel.wakeOnLanService.wakeUpDevice(deviceId.toString())
                result.exceptionOrNull()?.let {
                    Logger2.warn("DeviceInfoScreenViewModel", "wakeDevice failed for $deviceId: ${it.message}")
                }
                result.getOrNull() == WakeupDeviceResult.Success
            }
        }
        // On success nothing more happens; the view model is only told about failures.
        if (woken) {
            return
        }
        Logger2.warn("DeviceInfoScreenViewModel", "wake unsuccessful for $deviceId ($wakeType)")
        viewModel.onWakeFailed(deviceId)
    }

    private suspend fun wakeFromGroupDevices() {
        // Follows the same steps as wakeFromDeviceInfo, with its own log tag.
        val viewModel = target as GroupDevicesViewModel
        val woken = when (wakeType) {
            DeviceFlagSet.MOBILE_WAKE -> {
                val result = viewModel.mobileWakeService.wakeDevice(deviceId.toString())
                result.exceptionOrNull()?.let {
                    Logger2.warn("GroupDevicesScreenViewModel", "wakeDevice failed for $deviceId: ${it.message}")
                }
                result.getOrNull() == MobileWakeResult.Success
            }
            DeviceFlagSet.WAKE_ON_LAN -> {
                val result = viewModel.wakeOnLanService.wakeUpDevice(deviceId.toString())
                result.exceptionOrNull()?.let {
                    Logger2.warn("GroupDevicesScreenViewModel", "wakeDevice failed for $deviceId: ${it.message}")
                }
                result.getOrNull() == WakeupDeviceResult.Success
            }
        }
        if (woken) {
            return
        }
        Logger2.warn("GroupDevicesScreenViewModel", "wake unsuccessful for $deviceId ($wakeType)")
        // A failed wake takes the device out of the group devices model rather than reporting it
        // through onWakeFailed.
        viewModel.removeDevice(deviceId)
    }
}
