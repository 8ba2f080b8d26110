/*
 * Holds the state of a search screen: each text change goes into queryFlow, and three collectors
 * started in init search contacts, managed devices and legacy devices for it in parallel. Each
 * collector writes its own result list into searchStateFlow and then recomputes the view state
 * through updateSearchState. Because collectLatest restarts on a new query, a search still
 * suspended for an outdated query is cancelled. resolveItem and the eligibility checks decide
 * which item a query points to, and whether a query that found nothing still counts as something
 * to connect to. fetchGroupDevices expands a managed or legacy group into its devices on demand.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus
import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntry
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus
import com.ixnevan.apidefinitions.manageddevices.models.DevicePoolType
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: ConnectionCoordinator
) : ViewModel() {
    /**
     * The device and legacy searches make their repository calls on dispatcher, which is
     * Dispatchers.IO.
     */
    private val deviceRepository: ManagedDeviceRepository = OneApiDeviceService()
    private val legacyRepository = OneApiDeviceRepository()
    private val contactsRepository = ContactApiWrapper()
    /**
     * Only two of the three query collectors use this dispatcher; the contact collector runs on
     * viewModelScope's default dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Query handling
    private val queryFlow = MutableStateFlow("")
    /**
     * StateFlow ignores a value equal to the current one, so entering the same text again starts
     * no new search.
     */
    val query: StateFlow<String> = queryFlow.asStateFlow()

    /**
     * Starts with an empty query, SearchScope.All, empty result lists and SearchViewState.Results.
     */
    private val searchStateFlow = MutableStateFlow(
        SearchUiState(
            "", SearchScope.All, null, false,
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            SearchViewState.Results, false, emptyList(), false, false, false, null, null, false
        )
    )
    val searchState: StateFlow<SearchUiState> = searchStateFlow.asStateFlow()

    // Search state tracking
    internal var isSearchActive = false

    // Selection handling
    internal var selectedItem: ConnectableItem? = null
    internal var selectedGroupId: Int? = null
    internal var hasPendingQuery = false

    /**
     * These shared flows have no replay, so a subscriber sees only values emitted after it starts
     * collecting, and a value emitted with no subscriber is dropped.
     */
    private val groupIdsFlow = MutableSharedFlow<Set<String>>()
    val groupIds: SharedFlow<Set<String>> = groupIdsFlow.asSharedFlow()
    private val deviceIdsFlow = MutableSharedFlow<Set<String>>()
    val deviceIds: SharedFlow<Set<String>> = deviceIdsFlow.asSharedFlow()
    private val excludedFlow = MutableSharedFlow<Set<String>>()

    // Exclusion sets
    private val excludedManagementIds = mutableSetOf<String>()
    /**
     * Ids in this set are dropped from legacy search results and legacy group listings;
     * excludedManagementIds drops managed search results by management id.
     */
    private val excludedTeamViewerIds = mutableSetOf<String>()

    internal val itemSelectionHandler = MultiWrapper(this)

    init {
        viewModelScope.launch {
            // collectLatest cancels this block when a newer query arrives. A blank query returns
            // early and leaves the previous contact results in place.
            queryFlow.collectLatest { currentQuery ->
                if (currentQuery.isBlank()) return@collectLatest
                val contacts = searchContacts(currentQuery)
                applyStateUpdate { it.copy(contactResults = contacts) }
                updateSearchState()
            }
        }
        // Managed devices are searched first and then mapped against the managed groups that are
        // in state at that moment.
        viewModelScope.launch(dispatcher) {
            queryFlow.collectLatest { currentQuery ->
                if (currentQuery.isBlank()) return@collectLatest
                val managedDevices = mapManagedDevices(searchManagedDevices(currentQuery))
                applyStateUpdate { it.copy(managedDeviceResults = managedDevices) }
                updateSearchState()
            }
        }
        // Same pattern for legacy devices, whose results are already converted to ConnectableItem
        // by searchLegacyDevices.
        viewModelScope.launch(dispatcher) {
            queryFlow.collectLatest { currentQuery ->
                if (currentQuery.isBlank()) return@collectLatest
                val legacyDevices = searchLegacyDevices(currentQuery)
                applyStateUpdate { it.copy(legacyDeviceResults = legacyDevices) }
                updateSearchState()
            }
        }
    }

    private fun applyStateUpdate(updateFn: (SearchUiState) -> SearchUiState) {
        // update retries the function until its compare-and-set succeeds, so the three collectors
        // can write different fields at the same time without losing each other's changes. The
        // function may therefore run more than once.
        searchStateFlow.update(updateFn)
    }

    fun onQueryChanged(newQuery: String) {
        // shouldDisplayProgress is true only for an empty or whitespace-only query; for example, "
        // " gives true and "ab" gives false.
        applyStateUpdate {
            it.copy(
                query = newQuery,
                shouldDisplayProgress = newQuery.trim().isEmpty()
            )
        }
        // The query is written to state first, so the searches this triggers and the
        // updateSearchState below see the new text.
        queryFlow.value = newQuery
        updateSearchState()
    }

    fun updateSearchState() {
        applyStateUpdate { currentState ->
            val currentResults = copyWithFilters(currentState)
            // resolveItem returns null only for a blank query and otherwise always returns an
            // item, if need be one built from the query. So for any non-blank query, eligibility
            // is decided by isEligibleItem.
            val hasEligibleQuery = isEligibleQuery(
                currentState.query,
                resolveItem(currentState.query, currentResults, currentState.searchScope)
            )
            val hasResults = currentResults.groups.isNotEmpty() or
                    currentResults.managedDevices.isNotEmpty() or
                    currentResults.legacyDevices.isNotEmpty() or
                    currentResults.contacts.isNotEmpty()

            // The first matching case wins, so Loading beats everything else. Example: "" with no
            // results gives Description. "  " with no results resolves to null, is not eligible,
            // and gives NoResults. A non-empty query whose fallback item is eligible stays on
            // Results even with no results.
            val viewState = when {
                currentState.isLoading -> SearchViewState.Loading
                currentState.query.isEmpty() && !hasResults -> SearchViewState.Description
                currentState.query.isNotEmpty() && !hasResults && !hasEligibleQuery -> SearchViewState.NoResults
                else -> SearchViewState.Results
            }

            // This runs inside the update function, so the line can be logged more than once if
            // the update is retried.
            Logger.debug("SearchViewModel", "SearchState: loading=${currentState.isLoading}, state=$viewState")

            currentState.copy(viewState = viewState)
        }
    }

    fun clearSelection() {
        searchStateFlow.update {
            it.copy(clearSelection = true)
        }
    }

    /**
     * Packs the result lists from state into SearchResults. The caller may override groups,
     * managed devices and contacts, but the legacy list always comes from state.
     */
    private fun copyWithFilters(
        state: SearchUiState,
        groups: List<ConnectableItem> = state.groupResults,
        managedDevices: List<ConnectableItem> = state.managedDeviceResults,
        contacts: List<ConnectableItem> = state.contactResults
    ): SearchResults = SearchResults(groups, managedDevices, state.legacyDeviceResults, contacts)

    /**
     * Matches recent items by a case-insensitive substring of the name and sorts them by name. An
     * empty query matches every recent item.
     */
    fun filterRecentItems(query: String): List<ConnectableItem> =
        searchState.value.recentItems.asSequence()
            .filter { it.name.contains(query, ignoreCase = true) }
            .sortedBy { it.name }
            .toList()

    internal fun resolveItem(query: String,
                            results: SearchResults,
                            searchScope: SearchScope): ConnectableItem? {
        if (query.isBlank()) return null

        // Get the list of all relevant search results based on scope
        val allResults = when (searchScope) {
            app.core.SearchScope.All -> results.groups +
                    results.managedDevices +
                    results.legacyDevices +
                    results.contacts
            app.core.SearchScope.Managed -> results.managedDevices
            app.core.SearchScope.Legacy -> results.legacyDevices
            app.core.SearchScope.Contacts -> results.contacts
        }

        // A previously selected item wins if it is still among the scoped results, compared with
        // ==. Otherwise the first scoped result is used. With no results at all, the fallback is a
        // new item named after the query, whose id is the query with spaces removed.
        val matchedResult = selectedItem?.let { selected ->
            allResults.firstOrNull { result -> result == selected }
        }

        return matchedResult ?: allResults.firstOrNull()
            ?: ConnectableItem(name = query, id = ConnectionIdUtils.removeSpaces(query))
    }

    private fun isEligibleQuery(query: String, item: ConnectableItem?): Boolean {
        return item?.let { isEligibleItem(it) } ?: run {
            // This branch is reached only when item is null, which resolveItem produces only for a
            // blank query, so here the result is false.
            if (query.isBlank()) return false

            val processedQuery = ConnectionIdUtils.removeSpaces(query)
            val deviceStatus = LocalOnlineStatus.Unknown
            val itemType = ItemType.Unknown
            val queryString = processedQuery.trim()

            return itemType == ItemType.ManagedGroup ||
                    itemType == ItemType.LegacyGroup ||
                    ComposeUtils3.isDirectAddress(queryString) ||
                    (ConnectionIdUtils.isTeamViewerId(queryString) &&
                            deviceStatus != LocalOnlineStatus.Offline &&
                            deviceStatus != LocalOnlineStatus.Sleeping)
        }
    }

    private fun isEligibleItem(item: ConnectableItem): Boolean {
        return when (item.type) {
            // Groups are always eligible. Other items need either a direct address or an id
            // accepted by ConnectionIdUtils.isTeamViewerId with a status other than Offline or
            // Sleeping, so Unknown, Online and Busy all pass.
            ItemType.ManagedGroup,
            ItemType.LegacyGroup -> true
            else ->
                ComposeUtils3.isDirectAddress(item.id.trim()) ||
                        (ConnectionIdUtils.isTeamViewerId(item.id.trim()) &&
                                item.onlineStatus != LocalOnlineStatus.Offline &&
                                item.onlineStatus != LocalOnlineStatus.Sleeping)
        }
    }

    /**
     * UUID.fromString throws on malformed text; runCatching turns that into null so that callers
     * can skip bad ids.
     */
    private fun String.toUuidOrNull(): UUID? = runCatching { UUID.fromString(this) }.getOrNull()

    // Converts managed device entries, resolving their group ids to the names of the known managed groups
    fun mapManagedDevices(entries: List<DeviceListEntry>): List<ConnectableItem> {
        // Built from the groups in state at call time. Groups with no managementId or one that
        // does not parse as a UUID are left out, and for duplicate UUIDs toMap keeps the last
        // name.
        val groupNames = searchState.value.managedGroups.mapNotNull { group ->
            group.managementId?.toUuidOrNull()?.let { uuid -> uuid to group.name }
        }.toMap()

        return entries.map { entry ->
            val status = when (entry.onlineStatus) {
                DeviceOnlineStatus.Online -> LocalOnlineStatus.Online
                DeviceOnlineStatus.Offline -> LocalOnlineStatus.Offline
                DeviceOnlineStatus.Sleeping -> LocalOnlineStatus.Sleeping
                null -> LocalOnlineStatus.Unknown
            }
            // groupNames drops ids that have no known name or only a blank one, so it can be
            // shorter than groupIds and the two lists need not line up by index. For example, two
            // group ids of which only one is known give two groupIds and one name.
            ConnectableItem(
                name = entry.displayName,
                groupNames = entry.groupIds.mapNotNull { groupId ->
                    groupNames[groupId].takeUnless { it.isNullOrBlank() }
                },
                groupIds = entry.groupIds.map { it.toString() },
                id = entry.teamViewerId.toString(),
                managementId = entry.managementId.toString(),
                pictureUrl = null,
                onlineStatus = status,
                type = ItemType.ManagedDevice,
                deviceKind = entry.deviceType?.toDeviceKind(),
                managementType = ManagementType.Managed
            )
        }
    }

    // Search operations
    suspend fun fetchGroupDevices(group: ConnectableItem): List<ConnectableItem> {
        val groupId = group.id
        // The id format depends on the type: managed groups carry a UUID and legacy groups an Int.
        // An id that does not parse, an unsupported type or a failed request each log and give an
        // empty list.
        return when (group.type) {
            ItemType.ManagedGroup -> {
                val uuid = groupId.toUuidOrNull()
                if (uuid == null) {
                    Logger.error("SearchViewModel", "Invalid managed group id: $groupId")
                    return emptyList()
                }
                // Uses the Grouped pool, limited to this single group, and the returned entries go
                // through the same mapping as search results.
                val filteringModel = DeviceFilteringModel(DevicePoolType.Grouped, listOf(uuid))
                deviceRepository.filterManagedDevices(filteringModel).fold(
                    onSuccess = { response -> mapManagedDevices(response.items) },
                    onFailure = { error ->
                        logFailure("Failed to fetch managed group devices: ", error.message, "SearchViewModel")
                        emptyList()
                    }
                )
            }
            ItemType.LegacyGroup -> {
                // For example, "42" gives 42, while "g42" logs an error and returns an empty list.
                val legacyGroupId = groupId.toIntOrNull()
                if (legacyGroupId == null) {
                    Logger.error("SearchViewModel", "Invalid legacy group id: $groupId")
                    return emptyList()
                }
                // Devices whose id is in excludedTeamViewerIds are removed before conversion, the
                // same as in legacy search.
                legacyRepository.listDevicesByGroupId(legacyGroupId, null, null).fold(
                    onSuccess = { response ->
                        response.items
                            .filter { it.teamViewerId.toString() !in excludedTeamViewerIds }
                            .map { it.toConnectableItem() }
                    },
                    onFailure = { error ->
                        logFailure("Failed to fetch legacy group devices: ", error.message, "SearchViewModel")
                        emptyList()
                    }
                )
            }
            else -> {
                Logger.error("SearchViewModel", "Unsupported group type: ${group.type}")
                emptyList()
            }
        }
    }

    private suspend fun searchLegacyDevices(query: String): List<ConnectableItem> {
        // The server-side filter is repeated locally. A device is kept when its name contains the
        // query, or its id contains the query with spaces removed, both ignoring case. For
        // example, the query "123 456" matches the id 123456789.
        return legacyRepository.filterDevices(query, null, null).fold(
            onSuccess = { response ->
                response.items
                    .filter { it.teamViewerId.toString() !in excludedTeamViewerIds }
                    .filter { device ->
                        device.displayName.contains(query, ignoreCase = true) ||
                                device.teamViewerId.toString().contains(
                                    query.replace(" ", ""),
                                    ignoreCase = true
                                )
                    }
                    .map { it.toConnectableItem() }
            },
            onFailure = { error ->
                logFailure("Failed to fetch legacy devices: ", error.message, "SearchViewModel")
                emptyList()
            }
        )
    }

    private suspend fun searchManagedDevices(query: String): List<DeviceListEntry> {
        // Reads the managed groups from the state at call time, so the search covers only the
        // groups known at that moment.
        val state = searchState.value
        val groupIds = state.managedGroups.mapNotNull { group ->
            group.managementId?.toUuidOrNull()
        }
        // Uses the Combined pool. When no group id parses, the list is passed as null rather than
        // as an empty list.
        val filteringModel = DeviceFilteringModel(
            DevicePoolType.Combined,
            groupIds.takeIf { it.isNotEmpty() },
            name = query
        )

        // Excluded management ids are dropped first, and then the same local name-or-id match used
        // for legacy devices is applied.
        return deviceRepository.filterManagedDevices(filteringModel).fold(
            onSuccess = { response ->
                response.items
                    .filter { it.managementId.toString() !in excludedManagementIds }
                    .filter { device ->
                        device.displayName.contains(query, ignoreCase = true) ||
                                device.teamViewerId.toString().contains(query.replace(" ", ""), ignoreCase = true)
                    }
            },
            onFailure = { error ->
                logFailure("Failed to fetch managed devices: ", error.message, "SearchViewModel")
                emptyList()
            }
        )
    }

    private suspend fun searchContacts(query: String): List<ConnectableItem> {
        // A contact is kept only when its name contains the query, ignoring case, with no id
        // match. A blank picture URL becomes null, and a "[size]" placeholder in the URL is
        // replaced with 128. Each contact status maps to the local status of the same name.
        return contactsRepository.filterContacts(query, null).fold(
            onSuccess = { response ->
                response.items
                    .filter { contact -> contact.name.contains(query, ignoreCase = true) }
                    .map { contact ->
                        ConnectableItem(
                            name = contact.name,
                            groupNames = listOfNotNull(contact.groupName.takeUnless { it.isNullOrBlank() }),
                            groupIds = listOfNotNull(contact.groupId?.toString()),
                            id = contact.personalContactId.toString(),
                            managementId = null,
                            accountId = contact.accountId,
                            email = contact.email,
                            pictureUrl = contact.pictureUrl?.takeUnless { it.isBlank() }
                                ?.replace("[size]", "128"),
                            onlineStatus = when (contact.status) {
                                ContactOnlineStatus.Online -> LocalOnlineStatus.Online
                                ContactOnlineStatus.Offline -> LocalOnlineStatus.Offline
                                ContactOnlineStatus.Busy -> LocalOnlineStatus.Busy
                                ContactOnlineStatus.Away -> LocalOnlineStatus.Away
                                ContactOnlineStatus.Standby -> LocalOnlineStatus.Standby
                            },
                            type = ItemType.Contact
                        )
                    }
            },
            onFailure = { error ->
                logFailure("Failed to fetch contacts: ", error.message, "SearchViewModel")
                emptyList()
            }
        )
    }
}
