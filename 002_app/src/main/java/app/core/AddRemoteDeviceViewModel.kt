/*
 * Drives the creation of a host module for a remote device. createRollout first checks the given
 * records against the contacts repository and the selected record's ID against the device
 * repository. It then fetches the account, creates a rollout configuration holding the devices'
 * UUIDs, and creates a custom module whose download link is published in deviceState. These steps
 * run in order in one coroutine, and each failing step ends the chain after onCreationFailed
 * clears loading and emits ErrorEvent. uiState carries the selected record and the created-rollout
 * flag; deviceState carries loading, devices and the deployment URL.
 */
package app.core

import androidx.compose.runtime.Stable
import com.ixnevan.apidefinitions.account.models.Account
import com.ixnevan.apidefinitions.custommodules.models.CustomButton
import com.ixnevan.apidefinitions.custommodules.models.CustomModuleHost
import com.ixnevan.apidefinitions.custommodules.models.CustomModuleStatus
import com.ixnevan.apidefinitions.custommodules.models.CustomModuleType
import com.ixnevan.apidefinitions.custommodules.models.DownloadUrlType
import com.ixnevan.apidefinitions.custommodules.models.EditorVersion
import com.ixnevan.apidefinitions.rolloutconfigurations.models.AccountManagerWithPermissions
import com.ixnevan.apidefinitions.rolloutconfigurations.models.PermissionSet
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfigurationCreationType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Stable
class AddRemoteDeviceViewModel(
    private val deviceRepository: OneApiDeviceRepository = OneApiDeviceRepository(),
    private val accountInfoSource: SettingsHolder = SettingsHolder(),
    private val rolloutService: OneApiDeviceService = OneApiDeviceService(),
    private val moduleService: ContactDeviceRepository = ContactDeviceRepository(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModelBase() {

    private var account: Account? = null

    private var rolloutConfiguration: RolloutConfiguration? = null

    private var accountJob: Job? = null

    private var assignmentJob: Job? = null

    private val contactsRepository = ContactsRepository()

    /**
     * Written from selectDevice and setFlagState, and read by createRollout for the selected
     * record.
     */
    private val uiState = MutableStateFlow(value = ContactsScreenUiState())

    val uiStateFlow: StateFlow<ContactsScreenUiState> = uiState.asStateFlow()

    /**
     * Filled by createRollout and createCustomModule; createRolloutConfiguration reads its
     * devices, so the stored list decides which UUIDs the configuration gets.
     */
    private val deviceState = MutableStateFlow(value = DeviceState())

    val deviceStateFlow: StateFlow<DeviceState> = deviceState.asStateFlow()

    private val eventChannel = MutableSharedFlow<EventTypes>()

    val eventFlow: SharedFlow<EventTypes> = eventChannel.asSharedFlow()

    /**
     * Generates the Device Module based on the rollout configuration deployment string.
     */
    private suspend fun createCustomModule(rolloutConfiguration: RolloutConfiguration) {
        val deploymentString = rolloutConfiguration.deploymentString
        // A null or blank deployment string stops creation before any module request is made, and
        // reports the usual failure.
        if (deploymentString.isNullOrBlank()) {
            Logger3.error(
                TAG,
                "Failed to create custom module: missing deployment string",
            )
            onCreationFailed()
            return
        }

        val customModule = CustomModuleHost(
            type = CustomModuleType.CustomModuleHost,
            editor = EditorVersion.TVOne,
            moduleStatus = CustomModuleStatus.Ok,
            description = DEVICE_MODULE_DESCRIPTION,
            downloadUrlType = DownloadUrlType.Normal,
            isDefault = false,
            button = DEFAULT_BUTTON,
            deploymentString = deploymentString,
            isTemplate = false,
            isArchived = false,
        )

        moduleService.createModule(customModule).fold(
            onSuccess = { module ->
                with(module) {
                    // The first non-null of the three links wins. An earlier link that is empty
                    // but not null is still picked, so a later link is never tried and the blank
                    // check below rejects it.
                    val url =
                        downloadModuleViaAliasUrl ?: downloadModuleViaConfigIdUrl
                        ?: downloadConfigurationUrl
                    if (url.isNullOrBlank()) {
                        Logger3.error(
                            TAG,
                            "Failed to create custom module: assignment link is empty",
                        )
                        onCreationFailed()
                        // This leaves createCustomModule with deploymentUrl unset;
                        // onCreationFailed has already cleared loading.
                        return
                    }
                    Logger3.info(TAG, "Custom module created with id: $moduleId")
                    // The only success end of the chain, so it must clear the loading flag that
                    // createRollout set.
                    deviceState.update {
                        it.copy(
                            loading = false,
                            deploymentUrl = url,
                        )
                    }
                }
            },
            onFailure = { exception ->
                Logger3.error(TAG, "Failed to create custom module: ${exception.message}")
                onCreationFailed()
            },
        )
    }

    /**
     * Retrieves the account information.
     */
    private suspend fun fetchAccountInfo(): Account? {
        // The failure is reported here, so a caller that gets null only has to stop.
        return accountInfoSource.fetchAccount()
            .onFailure { exception ->
                Logger3.error(
                    TAG,
                    "Could not retrieve account info: ${exception.message}",
                )
                onCreationFailed()
            }
            .getOrNull()
    }

    /**
     * Create a new rollout configuration with the selected devices to generate the locked
     * installation module.
     */
    private suspend fun createRolloutConfiguration(
        account: Account,
    ): RolloutConfiguration? {
        // The account is the configuration's sole manager and receives every permission in
        // DEFAULT_PERMISSIONS.
        val configuration = RolloutConfiguration(
            managerAccounts = listOf(element = account.accountId),
            managerAccountsWithPermissions = listOf(
                element = AccountManagerWithPermissions(
                    accountId = account.accountId,
                    permissionsOn = DEFAULT_PERMISSIONS,
                ),
            ),
            name = "defaultRolloutConfiguration_${
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.ENGLISH,
                ).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date())
            }",
            deviceUuids = getDeviceUuids(
                state = deviceState.value,
            ),
            creationType = RolloutConfigurationCreationType.SingleDeviceAssignment,
        )

        return rolloutService.createConfiguration(configuration)
            .onFailure { exception ->
                Logger3.error(
                    TAG,
                    "Failed to create rollout configuration: ${exception.message}",
                )
                onCreationFailed()
            }
            .getOrNull()
    }

    /**
     * Notifies the UI of Creation Failure.
     */
    private fun onCreationFailed() {
        // Every failure path goes through here, so the UI always leaves loading before it sees
        // ErrorEvent.
        setLoading(isLoading = false)
        emitEvent(event = ErrorEvent)
    }

    /**
     * Updates the loading flag of the device state.
     */
    private fun setLoading(isLoading: Boolean) {
        deviceState.update { deviceState ->
            deviceState.copy(
                loading = isLoading,
            )
        }
    }

    /**
     * Emits a one-off event to the UI.
     */
    fun emitEvent(event: EventTypes) {
        // Launching lets non-suspending callers emit. A MutableSharedFlow built with no replay or
        // buffer suspends emit until the collectors take the value, and drops the value when none
        // are collecting.
        scopeOf().launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Updates the UI with the selected Device Record.
     */
    fun selectDevice(deviceRecord: GroupInfo) {
        uiState.update {
            it.copy(
                selectedCompanion = deviceRecord,
                isCompany = when (deviceRecord.kind) {
                    is PersonGroupKind -> deviceRecord.isCompany
                    is CompanyGroupKind, is OrganizationGroupKind -> true
                },
            )
        }
    }

    /**
     * Gets the distinct UUIDs of the devices held in the given state.
     */
    private fun getDeviceUuids(state: DeviceState): List<UUID> {
        // Records with no UUID are dropped and repeats are collapsed, keeping first-seen order;
        // for example A, none, A, B gives A, B.
        return state.devices
            .mapNotNull {
                SharedUtils2.getUuidValue(
                    deviceRecord = it,
                )
            }
            .distinct()
    }

    /**
     * Filters the given list of devices to only those that are known to the contacts repository.
     */
    private suspend fun List<GroupInfo>.filterExistingDevices(): List<GroupInfo> {
        val keys: List<UUID> =
            mapNotNull {
                SharedUtils2.getUuidValue(
                    deviceRecord = it,
                )
            }
        // This is one lookup for the whole batch rather than one per record.
        val existingUuids: Set<UUID> = contactsRepository.findExistingUuids(
            keys = keys,
        )
        // A record whose UUID is null never matches the set, so it is left out of the result.
        return filter {
            SharedUtils2.getUuidValue(
                deviceRecord = it,
            ) in existingUuids
        }
    }

    fun createRollout(
        allCompanionRecords: List<GroupInfo>,
    ) {
        // Starting again cancels any run still in progress, so only the latest list can go on to
        // create a rollout.
        accountJob?.cancel()
        accountJob = scopeOf().launch(
            context = dispatcher,
        ) {
            // Loading is set before the repository lookups, so the UI shows progress during the
            // checks as well.
            setLoading(isLoading = true)

            val filteredGroup = allCompanionRecords.filterExistingDevices()

            // If any given record is already known, the flag is set and nothing is created.
            if (filteredGroup.isNotEmpty()) {
                setLoading(isLoading = false)
                setFlagState(true)
                return@launch
            }

            val reloadUuid =
                uiStateFlow.value.selectedCompanion
            // With no selected record, or when the selected record's ID already exists as a
            // device, the run ends the same way as the check above.
            if (reloadUuid == null ||
                checkDeviceIdExists(reloadUuid.id.toString())
            ) {
                setLoading(isLoading = false)
                setFlagState(true)
                return@launch
            }

            // This must come before createRolloutConfiguration, which takes its UUIDs from this
            // state.
            deviceState.update { it.copy(devices = allCompanionRecords) }

            // On null, the failure has already been logged and emitted inside fetchAccountInfo.
            val currentAccount = fetchAccountInfo() ?: return@launch
            account = currentAccount

            val configuration = createRolloutConfiguration(
                account = currentAccount,
            ) ?: return@launch
            rolloutConfiguration = configuration

            createCustomModule(
                rolloutConfiguration = configuration,
            )
        }
    }

    /**
     * Sets the created-rollout flag of the UI state.
     */
    fun setFlagState(bool: Boolean) {
        uiState.update {
            it.copy(
                isCreatedRollout = bool,
            )
        }
    }

    /**
     * Checks whether a device with the given tvId already exists.
     */
    private suspend fun checkDeviceIdExists(tvId: String): Boolean {
        // The ID is passed as the first argument, with no manager filter and no continuation
        // token, so only the first page of results is checked.
        return deviceRepository.getDevices(
            tvId,
            managedBy = null,
            continuationToken = null,
        ).fold(
            onSuccess = { response ->
                response.items.any {
                    // IDs are compared as strings, so the formatting must match exactly.
                    it.teamViewerId.toString() == tvId
                }
            },
            onFailure = { exception ->
                Logger3.info(
                    TAG,
                    "Failed to check if TeamViewer ID already exists: ${exception.message}",
                )
                false
            },
        )
    }


    companion object {
        private const val TAG = "AddRemoteDeviceViewModel"

        private const val DEVICE_MODULE_DESCRIPTION = "Automatically created Host Module"

        /**
         * All six sets are granted to the manager account on every configuration created here.
         */
        val DEFAULT_PERMISSIONS = listOf(
            PermissionSet.EasyAccess,
            PermissionSet.DeviceAdministration,
            PermissionSet.PolicyAdministration,
            PermissionSet.ManagerAdministration,
            PermissionSet.DeviceDescription,
            PermissionSet.CustomFieldsAdministration,
        )

        /**
         * The four colour strings are passed by position, so their order follows CustomButton's
         * constructor.
         */
        val DEFAULT_BUTTON = CustomButton(
            "#3488FF",
            "#2665BE",
            "#D4DCFC",
            "#232326",
        )
    }


}
