/*
 * Keeps three paged device lists (all devices, one group, and search results), each backed by its
 * own StatefulController whose output is copied into read-only state flows for callers.
 * launchPager starts one job per list; the job observes the pager and writes items, a loading flag
 * and a has-more flag into that list's flows, and each isCurrent lambda reports whether that pager
 * is still the installed one. Changing a filter or query cancels the old job, builds a new pager,
 * clears the flows and starts a new job. The shared filter field is snapshotted by the suspend
 * methods so they can detect that it was replaced while they waited.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.DeviceFilteringModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntryType
import com.ixnevan.apidefinitions.manageddevices.models.DevicePoolType
import com.ixnevan.apidefinitions.manageddevices.models.FilterPaginationModel
import com.ixnevan.apidefinitions.manageddevices.models.SortingOrder
import com.ixnevan.apidefinitions.manageddevices.models.SortingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeviceListController(
    private val api: ConnectionStore,
    private val deviceRepository: OneApiDeviceRepository,
    private val scope: DispatcherScope,
    private val dispatcher: CoroutineDispatcher2,
) {
    /**
     * Casts api to OneApiDeviceService on every access, so a ConnectionStore of another type fails
     * with ClassCastException at first use, not at construction.
     */
    private val service get() = api as OneApiDeviceService

    private val allDevicesState = MutableStateFlow(emptyList<Any>())
    val allDevices = allDevicesState.asStateFlow()

    private val groupDevicesState = MutableStateFlow(emptyList<Any>())
    val groupDevices = groupDevicesState.asStateFlow()

    private val combinedDevicesState = MutableStateFlow(emptyList<Any>())
    val combinedDevices = combinedDevicesState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    private val searchingState = MutableStateFlow(false)
    val searching = searchingState.asStateFlow()

    /**
     * Has-more flags fed by the all-devices, group and search pagers, in that order; only the
     * observers and setters write them.
     */
    private val pagingState = MutableStateFlow(true)
    private val hasMoreState = MutableStateFlow(true)
    private val hasNextState = MutableStateFlow(true)

    /**
     * Starts with sort STATUS_ONLINE; only setSortOrder replaces it, and loadDeviceDetail,
     * refreshIfChanged and setSortOrder compare against a snapshot of it to spot changes made
     * while they were suspended.
     */
    private var filter = BrowseContext(null, null, DeviceSortOrder.STATUS_ONLINE)
    /**
     * Never reassigned in this class; it only seeds the first search pager.
     */
    private var query = SearchQuery(filter, "")

    private fun allDevicesPager(browseFilter: BrowseContext) = StatefulController(
        dispatcher = dispatcher,
        scope = scope,
        maxSize = MAX_CACHE_SIZE,
        operation = DeviceListLoader(this, browseFilter),
        resetKey = null,
    )

    private fun searchPager(searchQuery: SearchQuery) = StatefulController(
        dispatcher = dispatcher,
        scope = scope,
        maxSize = MAX_CACHE_SIZE,
        operation = DeviceListLoader(searchQuery, this),
        resetKey = { null },
    )

    private fun groupPager(browseFilter: BrowseContext) = StatefulController(
        dispatcher = dispatcher,
        scope = scope,
        maxSize = MAX_CACHE_SIZE,
        operation = ListPageLoader(browseFilter, this),
        resetKey = null,
    )

    /**
     * These initializers read filter and query, so they must stay below those fields; they also
     * run before init, which observes them.
     */
    private var allDevicesPager = allDevicesPager(filter)
    private var groupPager = groupPager(filter)
    private var searchPager = searchPager(query)

    private var allDevicesJob: Job? = null
    private var groupJob: Job? = null
    private var searchJob: Job? = null

    var lastUpdateTime = 0L
    var lastRequestTime = 0L

    init {
        observeAllDevices(allDevicesPager)
        val pager = groupPager
        groupJob = launchPager(
            pager = pager,
            isCurrent = { groupPager === pager },
            onItems = { items -> groupDevicesState.value = items },
            onLoading = { value -> refreshingState.value = value },
            onHasMore = { value -> hasMoreState.value = value },
        )
        observeSearch(searchPager)
    }

    private fun observeAllDevices(pager: StatefulController) {
        allDevicesJob = launchPager(
            pager = pager,
            isCurrent = { allDevicesPager === pager },
            onItems = { items -> allDevicesState.value = items },
            onLoading = { value -> loadingState.value = value },
            onHasMore = { value -> pagingState.value = value },
        )
    }

    /**
     * The returned Job is what the setters cancel before installing a new pager.
     */
    private fun launchPager(
        pager: StatefulController,
        isCurrent: () -> Boolean,
        onItems: (List<Any>) -> Unit,
        onLoading: (Boolean) -> Unit,
        onHasMore: (Boolean) -> Unit,
    ): Job = scope.launch(dispatcher) {
        pager.observe(isCurrent, onItems, onLoading, onHasMore)
    }

    private fun observeSearch(pager: StatefulController) {
        searchJob = launchPager(
            pager = pager,
            isCurrent = { searchPager === pager },
            onItems = { items -> combinedDevicesState.value = items },
            onLoading = { value -> searchingState.value = value },
            onHasMore = { value -> hasNextState.value = value },
        )
    }

    /**
     * Returns the current list, not a flow: a LegacyId group reads the group list, while null,
     * UuidParcelable and AllManagedDevices all read the all-devices list.
     */
    fun selectDevices(group: ParcelableValue?) = when (group) {
        null -> allDevicesState
        is LegacyId -> groupDevicesState
        is UuidParcelable -> allDevicesState
        is AllManagedDevices -> allDevicesState
    }.value

    /**
     * Returns a single page: any non-null cursor yields an empty page with no further cursor.
     */
    suspend fun fetchDevices(query: SearchQuery, cursor: String?): Result<Page<Any>> {
        if (cursor != null) return Result.success(Page(emptyList(), null))
        val groupId = (query.filter.group as? LegacyId)?.groupId
        return deviceRepository.searchDevices(query.searchText, null, null).map { response ->
            val devices = response.items.filter {
                // Only a LegacyId group narrows results; for example, groupId 7 over items in
                // groups 7, 7 and 3 keeps the first two.
                groupId == null || it.groupId == groupId
            }
            Page(devices.map { it.toLegacyDeviceItem() }, null)
        }
    }

    /**
     * Asks for exactly one device by id, under the current browse context with page size 1.
     */
    suspend fun loadDeviceDetail(deviceId: Long): Any {
        val snapshot = filter
        val model = snapshot.buildFilter(
            deviceIds = listOf(deviceId.toString()),
            maxPageSize = 1,
        )
        return service.filterDevices(model).let { result ->
            if (filter != snapshot) return StaleRequest
            result.fold(
                // A device the server no longer returns (removed or filtered out) gives a null entry.
                onSuccess = { DeviceDetailLoaded(it.items.firstOrNull()) },
                onFailure = { FailedResult(it) },
            )
        }
    }

    /**
     * The first page builds a full filter with the search text; later pages send only the cursor
     * with page size 200, and each response's nextPaginationToken becomes the next cursor.
     */
    suspend fun fetchSearchPage(query: SearchQuery, cursor: String?): Result<Page<Any>> = if (cursor == null) {
        val model = query.filter.buildFilter(search = query.searchText)
        service.filterDevices(model)
    } else {
        val pagination = FilterPaginationModel(cursor, 200)
        service.filterDevicesNext(pagination)
    }.let { result ->
        result.map { response ->
            Page(
                response.items.map { it.toManagedDeviceItem() },
                response.nextPaginationToken,
            )
        }
    }

    /**
     * Waits until the group pager stops loading, then returns true only if that pager and the
     * filter are still current and the pager ended neither at the end nor with an error; only then
     * is the group flow overwritten with the pager's items.
     */
    suspend fun refreshIfChanged(): Boolean {
        val pager = groupPager
        val filterSnapshot = filter
        // Dedupes right away in case the pager has already finished at the end before the wait
        // starts.
        applyDistinctIfNeeded(pager)
        val (isLoading, isEndReached) = combine(pager.isLoading, pager.isEndReached) { loading, endReached ->
            loading to endReached
        }
            .onEach { (loading, _) ->
                if (!loading && groupPager === pager && filter == filterSnapshot) applyDistinctIfNeeded(pager)
            }
            .first { (loading, _) ->
                !loading || groupPager !== pager || filter != filterSnapshot
            }
        // A finished pager that reached the end gives false even though its items were deduped
        // above.
        val changed = groupPager === pager &&
            filter == filterSnapshot &&
            !isLoading &&
            !isEndReached &&
            pager.error.value == null
        if (changed) {
            groupDevicesState.value = pager.items.value
        }
        return changed
    }

    /**
     * Installs the new sort order, rebuilds the all-devices pager and suspends until that pager
     * reports not loading; the result is false if another change replaced the pager or filter
     * meanwhile.
     */
    suspend fun setSortOrder(order: DeviceSortOrder): Boolean {
        val updated = BrowseContext.withSortOrder(filter, order)
        filter = updated
        setAllDevicesFilter(updated)
        val pager = allDevicesPager
        applyDistinctIfNeeded(pager)
        pager.isLoading.first { !it }
        return pager === allDevicesPager && filter == updated
    }

    /**
     * Does not touch the shared filter field, so the stale checks elsewhere ignore group changes.
     */
    fun setGroupFilter(groupFilter: BrowseContext) {
        groupJob?.cancel()
        groupPager = groupPager(groupFilter)
        // Flows are reset so callers never see the previous group's items or flags while the new
        // pager starts.
        groupDevicesState.value = emptyList()
        refreshingState.value = false
        hasMoreState.value = true
        val pager = groupPager
        groupJob = launchPager(
            pager = pager,
            isCurrent = { groupPager === pager },
            onItems = { items -> groupDevicesState.value = items },
            onLoading = { value -> refreshingState.value = value },
            onHasMore = { value -> hasMoreState.value = value },
        )
    }

    fun setAllDevicesFilter(allFilter: BrowseContext) {
        allDevicesJob?.cancel()
        allDevicesPager = allDevicesPager(allFilter)
        allDevicesState.value = emptyList()
        loadingState.value = false
        pagingState.value = true
        observeAllDevices(allDevicesPager)
    }

    fun setSearchQuery(searchQuery: SearchQuery) {
        searchJob?.cancel()
        searchPager = searchPager(searchQuery)
        combinedDevicesState.value = emptyList()
        searchingState.value = false
        hasNextState.value = true
        observeSearch(searchPager)
    }

    /**
     * The action runs twice, once on the pager's items and once on the exposed list, so it should
     * give the same result for the same input.
     */
    fun updateGroupDevices(action: (List<Any>) -> List<Any>) {
        groupPager.updateItems(action)
        groupDevicesState.value = action(groupDevicesState.value)
    }

    fun updateAllDevices(action: (List<Any>) -> List<Any>) {
        allDevicesPager.updateItems(action)
        allDevicesState.value = action(allDevicesState.value)
    }

    fun updateSearchDevices(action: (List<Any>) -> List<Any>) {
        searchPager.updateItems(action)
        combinedDevicesState.value = action(combinedDevicesState.value)
    }

    companion object {
        /**
         * Passed as maxSize to every pager.
         */
        private const val MAX_CACHE_SIZE = 200

        /**
         * Held in the companion, so all controller instances share one helper.
         */
        private val distinctHelper = DistinctHelper()

        /**
         * Dedupes only when the pager is idle and has reached the end; the returned flag tells
         * whether it ran.
         */
        private fun applyDistinctIfNeeded(pager: StatefulController): Boolean {
            val isLoading = pager.isLoading.value
            val isEndReached = pager.isEndReached.value
            if (!isLoading && isEndReached) {
                pager.applyToLoaded(distinctDevices)
                return true
            }
            return false
        }

        /**
         * Bound to distinctHelper at initialization, so it must stay below that field.
         */
        private val distinctDevices = distinctHelper::distinctDevices

        /**
         * The default page size of 200 applies unless a caller passes maxPageSize.
         */
        private fun BrowseContext.buildFilter(
            deviceIds: List<String>? = null,
            maxPageSize: Int = 200,
            search: String? = null,
        ): DeviceFilteringModel {
            // UuidParcelable sends its single uuid, AllManagedDevices sends the context's own
            // groupIds, and every other group sends no group ids.
            val selected = group
            val groupIds = when (selected) {
                is UuidParcelable -> listOf(selected.uuid)
                is AllManagedDevices -> this.groupIds
                else -> null
            }
            // Only AllManagedDevices uses the Combined pool; every other group, null included,
            // uses Grouped.
            val pool = if (group is AllManagedDevices) DevicePoolType.Combined else DevicePoolType.Grouped
            val entryTypes = listOf(DeviceListEntryType.Managed)
            // Sort orders are matched by their declaration position.
            val sortOrder = when (sortOrder.ordinal) {
                0 -> SortingOrder.Ascending
                1 -> SortingOrder.Descending
                2 -> SortingOrder.Ascending
                3 -> SortingOrder.Descending
                else -> throw NoWhenBranchMatchedException()
            }
            // Together with the order above, ordinals map 0 to name ascending, 1 to name
            // descending, 2 to online status ascending and 3 to online status descending, so an
            // enum constant beyond four throws; this. is needed because the local sortOrder now
            // shadows the property.
            val sortingType = when (this.sortOrder.ordinal) {
                0, 1 -> SortingType.Name
                2, 3 -> SortingType.OnlineStatus
                else -> throw NoWhenBranchMatchedException()
            }
            return DeviceFilteringModel(
                pool,
                groupIds,
                deviceIds,
                sortingType,
                sortOrder,
                search,
                maxPageSize = maxPageSize,
                entryTypes = entryTypes,
            )
        }

    }
}
