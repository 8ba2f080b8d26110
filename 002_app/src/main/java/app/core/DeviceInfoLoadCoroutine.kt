/*
 * Runs one of seven coroutine bodies for the device info view model, chosen by mode. The bodies
 * are a refresh of the selected device's screen state, a load request emitted on the view model's
 * refresh flow, an account e-mail lookup and a policy fetch. The other three are long-running
 * collections that pass updates to DeviceInfoCollector, tagged 0, 1 or 2. Every body reads and
 * writes the view model's fields directly, so they all share its state.
 */
package app.core

import com.ixnevan.apidefinitions.account.models.Account
import com.ixnevan.apidefinitions.account.models.AccountProfile
import com.ixnevan.apidefinitions.account.models.PreferencePropertyString
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [DeviceInfoViewModel]. [mode] selects which one runs;
 * [enabled] is only read by mode 0.
 */
class DeviceInfoLoadCoroutine(
    private val viewModel: DeviceInfoViewModel,
    private val enabled: Boolean,
    private val mode: Byte,
) {
    /**
     * Any mode outside 0 to 5, including negative bytes such as -1, falls through to the policy
     * service observer. Only mode 2 yields a non-Unit value.
     */
    suspend fun run(): Any? = when (mode.toInt()) {
        0 -> refreshDeviceInfo()
        1 -> dispatchLoad()
        2 -> loadAccountEmail()
        3 -> loadPolicies()
        4 -> observeUiState()
        5 -> observeDeviceService()
        else -> observePolicyService()
    }

    /**
     * With enabled false the selection is ignored and the filters are reset. With enabled true and
     * no selected device, nothing happens.
     */
    private suspend fun refreshDeviceInfo() {
        if (enabled) {
            val device = viewModel.selectedState
            if (device != null) {
                if (device.needsLoading) {
                    // Loading starts whenever the device needs it, even if it is the device
                    // already shown.
                    viewModel.startLoading()
                }
                // The derived key decides whether this is a new selection. An unchanged key leaves
                // the screen state, group ids and refresh job as they are.
                val key = DeviceInfoViewModel.toDeviceKey(device)
                // Only reset the screen state when another device was selected.
                if (viewModel.deviceKey != key) {
                    viewModel.deviceKey = key
                    viewModel.groupIds = device.groupIds.orEmpty().toSet()
                    // The previous device's refresh job is cancelled and its reference cleared
                    // before the state is reset.
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = null
                    // Fields tied to the previous device are cleared. A null groupIds list becomes
                    // an empty set, a null local id becomes an empty string, and the wake flag
                    // starts as successful.
                    viewModel.uiState.update {
                        it.copy(
                            deviceId = device.deviceId,
                            description = null,
                            localDeviceId = device.localDeviceId.orEmpty(),
                            groupIds = viewModel.groupIds,
                            isWakeInProgress = false,
                            policies = emptySet(),
                            isPolicyUpdating = false,
                            assignedPolicy = null,
                            managedDeviceId = device.managedDeviceId,
                            isDeleted = false,
                            hasLoadingError = false,
                            isWakeSuccessful = true,
                        )
                    }
                }
            }
        } else {
            viewModel.resetFilters()
        }
    }

    private suspend fun dispatchLoad() {
        viewModel.refreshRequests.emit(Unit)
    }

    // Returns the account's e-mail address, or null if it is missing or blank.
    private suspend fun loadAccountEmail(): String? {
        // A failed account lookup, or a missing account, profile or address, ends as null, the
        // same as a blank value such as "  ".
        val account: Account? = viewModel.accountRepository.getAccount().getOrNull()
        val profile: AccountProfile? = account?.profile
        val emailAddress: PreferencePropertyString? = profile?.emailAddress
        val value = emailAddress?.value
        return if (!value.isNullOrBlank()) value else null
    }

    private suspend fun loadPolicies() {
        try {
            viewModel.policyService.fetchPolicies()
                .onSuccess {
                    // isInitialized is set only on success, before the fetched policies are
                    // stored.
                    viewModel.isInitialized = true
                    viewModel.setPolicies(it)
                }
                .onFailure {
                    // Failures are logged and not rethrown, so run completes normally.
                    Logger2.error("DeviceInfoScreenViewModel", "Failed to load policies: ${it.message}")
                }
        } finally {
            // finally clears isStarted on success, on failure, and when the coroutine is
            // cancelled.
            viewModel.isStarted = false
        }
    }

    private suspend fun observeUiState() {
        // Stays suspended here for as long as the updates flow keeps emitting, passing each value
        // to the collector tagged 0.
        viewModel.stateHolder.updates.collect(DeviceInfoCollector(viewModel, 0))
    }

    /**
     * This requires deviceService to be a OneApiDeviceService, since the cast throws
     * ClassCastException for any other implementation.
     */
    private suspend fun observeDeviceService() {
        (viewModel.deviceService as OneApiDeviceService).updates.collect(DeviceInfoCollector(viewModel, 1))
    }

    private suspend fun observePolicyService() {
        viewModel.policyService.updates.collect(DeviceInfoCollector(viewModel, 2))
    }
}
