/*
 * Routes each incoming value to a delegate mapper according to a numeric mode fixed at
 * construction, acting as an event type filter, a narrowing cast, a field extractor or a
 * deduplicator. Each call to map takes one branch and calls the delegate at most once, unless it
 * throws. Modes that cast with as fail with ClassCastException on a value of the wrong type, while
 * modes that test with is silently drop it.
 */
package app.core

import com.ixnevan.apidefinitions.contacts.models.PersonalContactAddedEvent
import com.ixnevan.apidefinitions.contacts.models.PersonalContactRemovedEvent
import com.ixnevan.apidefinitions.contacts.models.TeamViewerEvent
import com.ixnevan.apidefinitions.legacydevices.models.DeviceAddedEvent
import com.ixnevan.apidefinitions.legacydevices.models.DeviceRemovedEvent
import com.ixnevan.apidefinitions.legacydevices.models.DeviceStatusChangeEvent
import com.ixnevan.apidefinitions.legacydevices.models.MultipleDevicesAddedEvent
import com.ixnevan.apidefinitions.manageddevices.models.DirectlyManagedDevicesCacheLoadedEvent
import com.ixnevan.apidefinitions.manageddevices.models.GroupManagedDevicesCacheLoadedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceAddedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceOnlineStateChangedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceRemovedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupAddedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupRemovedEvent
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupsCacheLoadedEvent

/** Forwards values to [delegate], filtered or transformed as selected by [mode]. */
class EventTypeFilter(val delegate: ValueMapper3, val mode: Byte) : ValueMapper3 {
    override suspend fun map(value: Any?) {
        // Any mode outside 0..15, including negative byte values, falls through to the
        // supportsessions branch.
        when (mode.toInt()) {
            // Keeps only the DeviceEvent items of the wrapped list, in their order; an empty
            // result is still forwarded.
            0 -> delegate.map(
                (value as ListWrapper).items.filterIsInstance<DeviceEvent>()
            )
            1 -> {
                // The cast runs before the subtype check, so an event from another package throws
                // instead of being skipped.
                val event = value as TeamViewerEvent
                if (event is PersonalContactAddedEvent || event is PersonalContactRemovedEvent) {
                    delegate.map(value)
                }
            }
            2 -> {
                val event = value as com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent
                if (event is DeviceAddedEvent || event is MultipleDevicesAddedEvent || event is DeviceRemovedEvent || event is DeviceStatusChangeEvent) {
                    delegate.map(value)
                }
            }
            3 -> {
                val event = value as com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent
                if (event is ManagedDeviceAddedEvent || event is ManagedDeviceRemovedEvent || event is ManagedDeviceOnlineStateChangedEvent || event is ManagedGroupAddedEvent || event is ManagedGroupRemovedEvent || event is DirectlyManagedDevicesCacheLoadedEvent || event is GroupManagedDevicesCacheLoadedEvent || event is ManagedGroupsCacheLoadedEvent) {
                    delegate.map(value)
                }
            }
            // Ignores the value and always forwards Unit, so the delegate only learns that a value
            // arrived.
            4 -> delegate.map(Unit)
            5 -> if (value is TeamViewerEvent) delegate.map(value)
            6 -> {
                // An error rethrows its stored cause, a sized holder forwards its content, both
                // marker states report an illegal state, and any other subtype goes to
                // throwNoSuchElement.
                when (val e = value as IndexedBase) {
                    is ErrorResult -> throw e.cause
                    is SizedHolder ->  delegate.map(e.holder)
                    is RetryMarker, is BugMarker -> IllegalStateReporter.throwIllegalState(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/" +
                                "new?component=907884&template=1466542"
                    )
                    else -> ErrorHandler.throwNoSuchElement()
                }
            }
            7 -> delegate.map((value as ManagedDevicesCacheState).isComplete)
            8 -> {
                val list = value as List<GroupInfo>
                // distinctBy keeps the first element for each groupId in list order, so groups
                // A(1), B(1), C(2) are forwarded as A, C.
                delegate.map(list.distinctBy { it.groupId })
            }
            9 -> {
                val list = value as List<GroupInfo>
                delegate.map(list.distinctBy { it.groupId })
            }
            // Null values are dropped, and every non-null value passes unchanged.
            10 -> if (value != null) {
                delegate.map(value)
            }
            11 -> delegate.map((value as GroupDevicesScreenUiState).searchTerm)
            12 -> if (value is com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent) delegate.map(value)
            13 -> if (value is com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent) delegate.map(value)
            14 -> if (value is com.ixnevan.apidefinitions.policies.models.TeamViewerEvent) delegate.map(value)
            15 -> if (value is com.ixnevan.apidefinitions.recentconnections.models.TeamViewerEvent) delegate.map(value)
            else -> if (value is com.ixnevan.apidefinitions.supportsessions.models.TeamViewerEvent) delegate.map(value)
        }
    }
}
