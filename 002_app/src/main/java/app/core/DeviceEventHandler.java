/*
 * Maps incoming device and group events onto state held by a DevicesViewModel: type 0 handles
 * legacy group events, and every other type handles managed-device events. Group additions,
 * removals and renames replace the list in a StatefulController's resultState through
 * compare-and-set loops; legacy groups live under syncManager.value and managed groups under
 * syncManager.handle, so the two lists are updated apart. Cache-loaded events add a filter to
 * selectedIds and update one flag of the cache state in eventQueue. Every call returns the shared
 * SentinelMarker instance, whatever the event.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.GroupAddedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.GroupChangedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.GroupRemovedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent;
import com.ixnevan.apidefinitions.manageddevices.models.DirectlyManagedDevicesCacheLoadedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.GroupManagedDevicesCacheLoadedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupAddedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupsCacheLoadedEvent;

import java.util.Collection;
import java.util.List;

public final class DeviceEventHandler implements ValueMapper3 {
    /**
     * 0 selects the legacy event branch; any other value selects the managed event branch.
     */
    public final byte type;
    public final DevicesViewModel viewModel;

    public DeviceEventHandler(DevicesViewModel devicesViewModel, byte b) {
        this.type = b;
        this.viewModel = devicesViewModel;
    }

    @Override
    public final Object map(Object obj, CoroutineContinuation continuation) {
        byte b = this.type;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        DevicesViewModel devicesViewModel = this.viewModel;
        switch (b) {
            case 0: {
                TeamViewerEvent teamViewerEvent = (TeamViewerEvent) obj;
                FinderPatternDetector finderPatternDetector = devicesViewModel.syncManager;
                // A null event, or one of a class not listed below, leaves all state unchanged.
                if (teamViewerEvent != null) {
                    if (teamViewerEvent instanceof GroupAddedEvent) {
                        GroupAddedEvent groupAddedEvent = (GroupAddedEvent) teamViewerEvent;
                        // Legacy groups are keyed by LegacyId, managed groups by UuidParcelable,
                        // so ids from the two sources never share a key type.
                        LegacyId legacyId = new LegacyId(groupAddedEvent.getGroup().getGroupId());
                        StatefulController statefulController = (StatefulController) finderPatternDetector.value;
                        // getClass() throws NullPointerException if no controller is stored,
                        // before any state is read.
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        // retry until the group list is swapped atomically
                        do {
                            current = groupsState.getValue();
                            // groups is the snapshot the new list is derived from; if
                            // compareAndSet finds the state no longer equal to current, this
                            // pass's list is dropped and rebuilt from a fresh read, so concurrent
                            // changes are not lost.
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withAdded(groups, new GroupItem(legacyId, groupAddedEvent.getGroup().getName(), 12))));
                    } else if (teamViewerEvent instanceof GroupRemovedEvent) {
                        LegacyId legacyId = new LegacyId(((GroupRemovedEvent) teamViewerEvent).getGroupId());
                        StatefulController statefulController = (StatefulController) finderPatternDetector.value;
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        do {
                            current = groupsState.getValue();
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withRemoved(groups, legacyId)));
                    } else if (teamViewerEvent instanceof GroupChangedEvent) {
                        GroupChangedEvent groupChangedEvent = (GroupChangedEvent) teamViewerEvent;
                        LegacyId legacyId = new LegacyId(groupChangedEvent.getGroupId());
                        String name = groupChangedEvent.getName();
                        // A null name becomes the empty string, so the rename of both the group
                        // list and the item receives a non-null name.
                        if (name == null) {
                            name = "";
                        }
                        StatefulController statefulController = (StatefulController) finderPatternDetector.value;
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        do {
                            current = groupsState.getValue();
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withRenamed(groups, legacyId, name)));
                        // Only rename events also call renameItem, after the group list swap; add
                        // and remove events change the group list alone.
                        devicesViewModel.renameItem(legacyId, name);
                    }
                }
                break;
            }
            default: {
                // Managed events are a separate TeamViewerEvent class from the legacy one, so the
                // same cast cannot serve both branches.
                com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent managedEvent = (com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent) obj;
                FlowState cacheStateFlow = devicesViewModel.eventQueue;
                FinderPatternDetector finderPatternDetector = devicesViewModel.syncManager;
                // Each cache-loaded event adds its filter here whether isLoaded is true or false.
                Collection collection = devicesViewModel.selectedIds;
                if (managedEvent != null) {
                    if (managedEvent instanceof DirectlyManagedDevicesCacheLoadedEvent) {
                        collection.add(ManagedDeviceFilter.DIRECTLY_MANAGED_DEVICES);
                        // The loaded flag goes into the first boolean slot and the other three
                        // slots get false; the next two branches use the second and third slots,
                        // each with its own trailing number.
                        cacheStateFlow.updateState(null, ManagedDevicesCacheState.copyWith((ManagedDevicesCacheState) cacheStateFlow.getValue(), ((DirectlyManagedDevicesCacheLoadedEvent) managedEvent).isLoaded(), false, false, false, 14));
                    } else if (managedEvent instanceof GroupManagedDevicesCacheLoadedEvent) {
                        collection.add(ManagedDeviceFilter.GROUP_MANAGED_DEVICES);
                        cacheStateFlow.updateState(null, ManagedDevicesCacheState.copyWith((ManagedDevicesCacheState) cacheStateFlow.getValue(), false, ((GroupManagedDevicesCacheLoadedEvent) managedEvent).isLoaded(), false, false, 13));
                    } else if (managedEvent instanceof ManagedGroupsCacheLoadedEvent) {
                        collection.add(ManagedDeviceFilter.MANAGED_GROUPS);
                        cacheStateFlow.updateState(null, ManagedDevicesCacheState.copyWith((ManagedDevicesCacheState) cacheStateFlow.getValue(), false, false, ((ManagedGroupsCacheLoadedEvent) managedEvent).isLoaded(), false, 11));
                        // This event also toggles sheet visibility.
                        devicesViewModel.setSheetVisible(((ManagedGroupsCacheLoadedEvent) managedEvent).isLoaded());
                    } else if (managedEvent instanceof ManagedGroupAddedEvent) {
                        ManagedGroupAddedEvent managedGroupAddedEvent = (ManagedGroupAddedEvent) managedEvent;
                        UuidParcelable uuidParcelable = new UuidParcelable(managedGroupAddedEvent.getGroupId());
                        // Managed groups are read from handle rather than value, keeping them out
                        // of the legacy group list.
                        StatefulController statefulController = (StatefulController) finderPatternDetector.handle;
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        do {
                            current = groupsState.getValue();
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withAdded(groups, new GroupItem(uuidParcelable, managedGroupAddedEvent.getDisplayName(), 12))));
                    } else if (managedEvent instanceof ManagedGroupRemovedEvent) {
                        UuidParcelable uuidParcelable = new UuidParcelable(((ManagedGroupRemovedEvent) managedEvent).getGroupId());
                        StatefulController statefulController = (StatefulController) finderPatternDetector.handle;
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        do {
                            current = groupsState.getValue();
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withRemoved(groups, uuidParcelable)));
                    } else if (managedEvent instanceof ManagedGroupChangedEvent) {
                        ManagedGroupChangedEvent managedGroupChangedEvent = (ManagedGroupChangedEvent) managedEvent;
                        UuidParcelable uuidParcelable = new UuidParcelable(managedGroupChangedEvent.getGroupId());
                        StatefulController statefulController = (StatefulController) finderPatternDetector.handle;
                        statefulController.getClass();
                        FlowState groupsState = statefulController.resultState;
                        Object current;
                        List groups;
                        do {
                            current = groupsState.getValue();
                            groups = (List) current;
                        } while (!groupsState.compareAndSet(current, DevicesViewModel.withRenamed(groups, uuidParcelable, managedGroupChangedEvent.getDisplayName())));
                        // The display name is passed as given; the empty-string fallback applies
                        // only to legacy renames.
                        devicesViewModel.renameItem(uuidParcelable, managedGroupChangedEvent.getDisplayName());
                    }
                }
                break;
            }
        }
        // The result does not depend on the event or on which branch ran.
        return sentinelMarker;
    }
}
