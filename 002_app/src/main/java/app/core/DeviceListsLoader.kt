package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the Connect tab's two device lists ([LoadStep.PRIMARY_LIST], [LoadStep.SECONDARY_LIST])
 * from [source], a page of [pagingPolicy] size at a time, in [scope] on [dispatcher].
 */
class DeviceListsLoader(
    private val source: DeviceListSource,
    private val pagingPolicy: PagingPolicy,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    val primary = DeviceList(LoadStep.PRIMARY_LIST)
    val secondary = DeviceList(LoadStep.SECONDARY_LIST)

    /** Starts loading the first page of both lists. */
    fun start() {
        primary.load()
        secondary.load()
    }

    /**
     * One of the two lists: the items loaded so far, and whether a load or a refresh is running.
     */
    inner class DeviceList(val step: LoadStep) {
        private val _items = MutableStateFlow<List<Any?>>(emptyList())
        val items: StateFlow<List<Any?>> = _items.asStateFlow()

        private val _isLoading = MutableStateFlow(false)
        val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

        private val _isRefreshing = MutableStateFlow(false)
        val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

        internal fun load() {
            _isLoading.value = true
            scope.launch(dispatcher) {
                // A failed page leaves the list as it was; the failure is only logged.
                source.fetchPage(step, null, pagingPolicy.pageSize)
                    .onSuccess { page -> _items.value = page.items.toList() }
                    .onFailure { error -> LogHelper.logError("Failed to load $step: ", error.message, "DeviceListsLoader") }
                _isLoading.value = false
            }
        }
    }
}
