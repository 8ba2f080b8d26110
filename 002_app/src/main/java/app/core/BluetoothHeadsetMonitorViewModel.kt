/*
 * Polls for a Bluetooth headset and tracks Bluetooth permission, so that a newly detected
 * headset's name can be offered before permission is granted. Shared flags link the two loops. The
 * init loop sends headset snapshots only after permissionGranted is set. monitorHeadset runs only
 * while waitingForPermission holds, and it stops once permission is accepted directly or found
 * after a pending switch.
 */
package app.core

internal class BluetoothHeadsetMonitorViewModel(
    coroutineScopeManager: CoroutineScopeManager,
    private val autoStart: Boolean
) : CloseableHolder() {
    private val headsetName = mutableStateOf<String?>(null)
    private var currentHeadset: BluetoothHeadsetInfo? = null
    private val permissionGranted = mutableStateOf(false)
    private val bluetoothStarting = mutableStateOf(false)
    /**
     * Capacity 0 makes this a rendezvous channel, so each send in the init loop suspends until a
     * receiver takes the value.
     */
    private val headsetEvents = Channel<BluetoothHeadsetInfo?>(capacity = 0)
    private var waitingForPermission = true
    private var switchPending = false

    init {
        viewModelScope.launch {
            coroutineScopeManager.getLifecycleScope().repeatWhenStarted {
                // Checked before each send, so nothing is sent until onBluetoothPermissionAccepted
                // sets permissionGranted, and the loop exits once switchPending is set.
                while (permissionGranted.value && !switchPending) {
                    headsetEvents.send(CurrentBluetoothHeadset.get())
                    delayFor(HeadsetPollConfig.pollInterval)
                }
            }
        }
    }

    override fun onCleared() {
        // Cancelling the channel ends a send that is still suspended in the init loop.
        headsetEvents.cancel()
    }

    fun onBluetoothPermissionAccepted() {
        Logger.debug(TAG, "Bluetooth permission accepted. Starting Bluetooth.")
        permissionGranted.value = true
        // Clearing this ends the monitorHeadset loop after its current delay.
        waitingForPermission = false
        viewModelScope.launch {
            startBluetooth()
        }
    }

    internal suspend fun monitorHeadset(hasBluetoothPermission: () -> Boolean, headsetInfo: () -> BluetoothHeadsetInfo?) {
        // There is nothing to monitor when auto start is off or permission is already held.
        if (!autoStart || hasBluetoothPermission()) {
            return
        }
        while (waitingForPermission) {
            if (switchPending) {
                // Reset first so each pending switch causes only one permission recheck.
                switchPending = false
                if (hasBluetoothPermission()) {
                    Logger.debug(
                        TAG,
                        "Bluetooth permission accepted from Settings. Starting Bluetooth."
                    )
                    waitingForPermission = false
                    viewModelScope.launch {
                        startBluetooth()
                    }
                }
            } else {
                val newHeadset = headsetInfo()

                // A headset is offered only while permission is missing and no name is shown, so
                // later headsets are ignored while headsetName holds a name.
                if (!permissionGranted.value &&
                    headsetName.value == null) {
                    if (newHeadset == null) {
                        // No headset paired or connected
                        currentHeadset = null
                    } else if (currentHeadset?.address != newHeadset.address) {
                        // New headset paired or connected
                        Logger.debug(
                            TAG,
                            "New Bluetooth headset detected. Asking to switch to it."
                        )
                        // Comparing by address means the same headset, for example address X seen
                        // on two polls, sets the name only once.
                        currentHeadset = newHeadset
                        headsetName.value = newHeadset.productName
                    }
                }
            }

            delayFor(HeadsetPollConfig.pollInterval)
        }
    }

    private companion object{
        const val TAG = "BTHeadsetMonitorVM"
    }
}
