/*
 * Wake timeouts for two view models: each waits the given number of milliseconds, then removes the
 * device only if the pending id still equals wakeId.
 */
package app.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

private suspend fun DeviceInfoViewModel.handleDeviceWakeTimeout(
    timeoutMillis: Long,
    wakeId: Long,
) {
    delay(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))

    // If the id changed during the delay, this timer does nothing.
    if (wakeTimeoutId.value == wakeId) {
        Logger2.log(tag = "DeviceInfoScreenViewModel", message = "wake timeout for $wakeId")
        onDeviceRemoved(wakeId)
    }
}

private suspend fun GroupDevicesViewModel.handleGroupWakeTimeout(
    timeoutMillis: Long,
    wakeId: Long,
) {
    delay(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))

    if (pendingDeviceId.value == wakeId) {
        Logger2.log(tag = "GroupDevicesScreenViewModel", message = "wake timeout for $wakeId")
        removeDevice(wakeId)
    }
}
