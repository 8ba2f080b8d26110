/*
 * Builds the chat tab's UI state from two sources: a collected conversation-list flow and a
 * one-time availability check run on the IO dispatcher. The check lists managed group ids, then
 * probes personal contacts, legacy devices and managed devices with one-item queries, logging each
 * failed call and treating it as nothing found. Both sources write into fields (filter,
 * currentState) and then call publishState, which merges the two into uiState, so whichever source
 * updates last decides the combined result.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntryType
import com.ixnevan.apidefinitions.manageddevices.models.DevicePoolType
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus as ManagedDeviceOnlineStatus

/**
 * Combines the chat conversation list with whether a chat can be started with a personal
 * contact or a device, and exposes the result as a UI state.
 */
class ChatTabViewModel : ViewModel() {

    private val deviceRepository = ContactsApiRepository()
    private val contactRepository = LegacyDevicesApiRepository()
    private val apiClient = ManagedDevicesApiRepository()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val groupRepository = ConversationListRepository()
    /**
     * Availability result from refreshAvailability; it stays LoadingState until that check
     * completes, so publishState can fall back to loading until then.
     */
    private var currentState: UiState = LoadingState

    private val _uiState = MutableStateFlow<UiState>(LoadingState)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Latest conversation-list state; it starts with no conversations, so publishState returns
     * LoadingState or currentState until the repository first emits.
     */
    private var filter: ChatConversationListState = ChatConversationListState(
        emptyList<ChatConversation2>(),
        true,
        false,
    )

    init {
        // Each emitted conversation state replaces filter and republishes; this collector lives as
        // long as viewModelScope.
        viewModelScope.launch {
            groupRepository.conversationListState.collect { state ->
                filter = state
                publishState()
            }
        }
        // Runs once; failed calls inside come back as none found, so the result is always one of
        // the three availability states.
        viewModelScope.launch {
            currentState = withContext(dispatcher) { refreshAvailability() }
            publishState()
        }
    }

    /**
     * A chat is available if personal contacts or online devices exist; if only offline
     * devices exist a separate state is returned, otherwise none is available.
     */
    private suspend fun refreshAvailability(): UiState {
        // Group ids are fetched before any check, even when personal contacts alone decide the
        // result.
        val groupIdList = listManagedGroupIds()
        // Checks run in order and stop at the first match. Example: no personal contacts and no
        // online device, but one offline managed device, gives NoContactsNoOnlineDevices.
        when {
            hasPersonalContacts() -> return StateReady
            hasOnlineDevices(
                groupIdList,
                true
            ) -> return StateReady
            hasOnlineDevices(
                groupIdList,
                false
            ) -> return NoContactsNoOnlineDevices.INSTANCE
        }
        return NoContactsNoDevices.INSTANCE
    }

    private suspend fun hasOnlineDevices(groupIds: List<UUID>, onlineOnly: Boolean): Boolean {
        // With onlineOnly false no status list is sent, so any device counts. The v2 query runs
        // only if the v1 query found nothing.
        return queryDevicesV1(onlineOnly) || queryDevicesV2(groupIds, onlineOnly)
    }

    private suspend fun queryDevicesV1(onlineOnly: Boolean): Boolean {
        val status =
            if (onlineOnly) listOf(DeviceOnlineStatus.Online)
            else null

        // A page size of 1 is enough because only whether any item exists is used.
        val result = contactRepository.filterDevices2("", status, 1)
        result.exceptionOrNull()?.let { e ->
            Logger3.log(
                tag = "ChatTabViewModel",
                message = "Failed to query MDv1 devices (onlineOnly=$onlineOnly): ${e.message}",
            )
        }
        // A failed result maps to false, so an error reads as no devices.
        return result.map { it.items.isNotEmpty() }.getOrDefault(false)
    }

    private suspend fun queryDevicesV2(groupIds: List<UUID>, onlineOnly: Boolean): Boolean {
        // Restricted to managed entries within the listed groups across the combined pool.
        val filterModel = DeviceFilteringModel(
            devicePoolType = DevicePoolType.Combined,
            groupIds = groupIds,
            deviceOnlineStatusList = if (onlineOnly) listOf(
                ManagedDeviceOnlineStatus.Online
            )
            else null,
            pageLimit = 1,
            deviceListEntryTypes = listOf(DeviceListEntryType.Managed),
        )
        val result = apiClient.filterManagedDevices2(filterModel)
        result.exceptionOrNull()?.let { e ->
            Logger3.log(
                tag = "ChatTabViewModel",
                message = "Failed to query MDv2 devices (onlineOnly=$onlineOnly): ${e.message}",
            )
        }
        return result.map { it.items.isNotEmpty() }.getOrDefault(false)
    }

    private suspend fun hasPersonalContacts(): Boolean {
        // Same one-item existence probe as the device queries; a failure is logged and counts as
        // no contacts.
        val result = deviceRepository.listPersonalContacts("", 1)
        result.exceptionOrNull()?.let { e ->
            Logger3.log(
                tag = "ChatTabViewModel",
                message = "Failed to query personal contacts: ${e.message}",
            )
        }
        return result.map { it.items.isNotEmpty() }.getOrDefault(false)
    }

    private suspend fun listManagedGroupIds(): List<UUID> {
        var paginationToken: String? = null
        val groupIds = ArrayList<UUID>()

        // Pages through groups 1000 at a time until no next token is returned; for example, 2500
        // groups take three calls.
        while (true) {
            val result = apiClient.listGroups2(paginationToken, 1000)

            val error = result.exceptionOrNull()
            if (error != null) {
                Logger3.log(
                    tag = "ChatTabViewModel",
                    message = "Failed to list managed groups: ${error.message}",
                )
                // Stops at the first failed page but keeps ids from earlier pages, so the device
                // queries may run with a partial list.
                return groupIds
            }
            val response = result.getOrThrow()
            groupIds.addAll(response.items.map { it.groupId })

            // A null token marks the last page.
            paginationToken = response.nextPaginationToken ?: return groupIds
        }
    }

    /**
     * Publish next state, combining the conversation list (or loading state if it is empty)
     * with the device availability.
     */
    private fun publishState() {
        val conversationState = this.filter
        // Non-empty conversations always win and carry only whether a chat can be started; with
        // none, a loading list shows LoadingState, otherwise the availability state itself is
        // shown, which is still LoadingState while the check is pending.
        _uiState.value = if (conversationState.conversations.isNotEmpty()) {
            ChatsState(
                conversationState.conversations,
                conversationState.isLoading,
                conversationState.hasMoreConversations,
                currentState == StateReady,
            )
        } else if (conversationState.isLoading) {
            LoadingState
        } else {
            currentState
        }
    }

    private companion object {
        private const val DEFAULT_INDEX = 0

        private val TIMEOUT = 500.milliseconds
    }
}
