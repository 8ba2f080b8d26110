/*
 * Loads device-list pages and search pages as `Result<Page>`, choosing the API call by whether a
 * page token is present.
 */
package app.core

import com.ixnevan.apidefinitions.manageddevices.models.FilterPaginationModel

internal class DeviceListLoader(private val controller: DeviceListController) {

    suspend fun fetchDevices(group: BrowseContext, pageToken: String?): Result<Page> {
        // A null token starts from a filter built for `group`; any other token continues that
        // listing.
        val response = when (pageToken) {
            null -> controller.api.filterManagedDevices2(
                deviceFilteringModel = controller.buildFilter(group)
            )
            else -> controller.api.filterManagedDevicesNext2(
                filterPaginationModel = FilterPaginationModel(pageToken, 200)
            )
        }
        // A failed Result passes through `map` unchanged.
        return response.map { value ->
            Page(value.items.map { toDeviceListItem(it) }, value.nextPaginationToken)
        }
    }

    suspend fun fetchSearchPage(query: SearchQuery, pageToken: String?): Result<Page> = when {
        // Empty search text returns an empty final page without calling the controller.
        query.searchText.isEmpty() -> Result.success(Page(emptyList(), null))
        query.filter.kind is LegacyId -> controller.fetchLegacySearchPage(query, pageToken)
        else -> controller.fetchSearchPage(query, pageToken)
    }
}
