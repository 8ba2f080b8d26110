/*
 * Serves as a suspend (pageToken, pageSize) function that fetches one page and wraps its items and
 * next token in a PageResult inside a Result. The untyped source and target are cast by kind: kind
 * 0 expects a LegacyDeviceListState and a LegacyDeviceRepository, and any other kind a
 * GroupRepository and a FailureFlag. A mismatched pair throws ClassCastException instead of
 * returning a failure.
 */
package app.core

import com.ixnevan.apidefinitions.legacydevices.models.Device
import com.ixnevan.apidefinitions.legacydevices.models.DeviceListResponse
import com.ixnevan.apidefinitions.manageddevices.models.GroupListEntry
import com.ixnevan.apidefinitions.manageddevices.models.GroupListResponse

/** Single-page loader shared by the legacy device list and the managed group list. */
class ListPageLoader(
    private val source: Any,
    private val target: Any,
    private val kind: Byte,
) : suspend (String?, Int) -> Result<Any> {

    override suspend fun invoke(pageToken: String?, pageSize: Int): Result<Any> = when (kind.toInt()) {
        0 -> {
            // A missing selection, or one that is not a LegacyGroup, yields a failed Result
            // without calling the API.
            val group = (source as LegacyDeviceListState).selectedGroup as? LegacyGroup
            if (group == null) {
                Result.failure(IllegalStateException("No legacy group selected"))
            } else {
                (target as LegacyDeviceRepository).api.getDevices(group.id, pageToken, pageSize)
                    .map { response: DeviceListResponse ->
                        PageResult(
                            response.items.map { device: Device -> toDeviceItem(device) },
                            response.nextPaginationToken
                        )
                    }
            }
        }
        else -> {
            // The flag is overwritten on every call, so it reflects only the latest request and a
            // success clears it.
            val result = (source as GroupRepository).getGroups(pageToken, pageSize)
            // remember whether the last page request failed
            (target as FailureFlag).failed = result.isFailure
            // Only a success is mapped into group items; a failure passes through unchanged.
            result.map { response: GroupListResponse ->
                PageResult(
                    response.items.map { entry: GroupListEntry ->
                        GroupItem(GroupId(entry.groupId), entry.displayName)
                    },
                    response.nextPaginationToken
                )
            }
        }
    }
}
