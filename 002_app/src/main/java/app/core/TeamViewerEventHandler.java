/*
 * Reacts to events from one event family on behalf of a ConnectViewModel, with kind choosing which
 * family is expected. emit checks the event's type and then does one of four things on the view
 * model: starts a refresh, launches a coroutine, resets a controller or reports a loaded cache.
 * Each branch returns the shared marker and never uses the continuation. Events of types not named
 * in a branch are ignored.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.GroupAddedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.GroupChangedEvent;
import com.ixnevan.apidefinitions.legacydevices.models.GroupRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.DirectlyManagedDevicesCacheLoadedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupAddedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupChangedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupRemovedEvent;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedGroupsCacheLoadedEvent;
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsChangedEvent;
import com.ixnevan.apidefinitions.recentconnections.models.TeamViewerEvent;
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionChangeEvent;

public final class TeamViewerEventHandler implements ValueMapper3 {
    /**
     * 0 handles recent connections, 1 support sessions and 2 legacy groups; any other value is
     * treated as the managed-devices family.
     */
    public final byte kind;
    public final ConnectViewModel viewModel;

    public TeamViewerEventHandler(ConnectViewModel connectViewModel, byte b) {
        this.kind = b;
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        byte b = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        ConnectViewModel connectViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Only a change to recent connections starts a refresh; other events in this
                // family are dropped.
                if (((TeamViewerEvent) obj) instanceof RecentConnectionsChangedEvent) {
                    connectViewModel.startRefresh();
                }
                return sentinelMarker;
            case 1:
                // A support-session change launches SessionSuspendLambda in the view model's scope
                // with CoroutineStart.IMMEDIATE. The event itself is not passed to it.
                if (((com.ixnevan.apidefinitions.supportsessions.models.TeamViewerEvent) obj) instanceof SupportSessionChangeEvent) {
                    ScopeHandle scope = CoroutineUtils.viewModelScope(connectViewModel);
                    DispatcherRef dispatcher = Dispatchers2.DEFAULT;
                    CoroutineUtils.launch(scope, CoroutineStart.IMMEDIATE, null, new SessionSuspendLambda(connectViewModel, null, (byte) 25), 2);
                }
                return sentinelMarker;
            case 2:
                com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent teamViewerEvent = (com.ixnevan.apidefinitions.legacydevices.models.TeamViewerEvent) obj;
                // Null and non-group events leave the legacy group controller alone; add, change
                // and remove all cause the same reset.
                if (teamViewerEvent != null && (teamViewerEvent instanceof GroupAddedEvent || teamViewerEvent instanceof GroupChangedEvent
                        || teamViewerEvent instanceof GroupRemovedEvent)) {
                    StatefulController.reset((StatefulController) connectViewModel.refreshControllers.legacyGroups);
                }
                return sentinelMarker;
            default:
                com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent teamViewerEvent2 = (com.ixnevan.apidefinitions.manageddevices.models.TeamViewerEvent) obj;
                if (teamViewerEvent2 != null) {
                    // The checks run in this order and only the first match acts. A cache-loaded
                    // event reports its feature to onCacheLoaded, and a managed group add, change
                    // or remove resets the managed groups controller.
                    if (teamViewerEvent2 instanceof ManagedGroupsCacheLoadedEvent) {
                        connectViewModel.onCacheLoaded(ConnectFeature.MANAGED_GROUPS);
                    } else if (teamViewerEvent2 instanceof DirectlyManagedDevicesCacheLoadedEvent) {
                        connectViewModel.onCacheLoaded(ConnectFeature.DIRECT_DEVICES);
                    } else if (teamViewerEvent2 instanceof ManagedGroupAddedEvent || teamViewerEvent2 instanceof ManagedGroupChangedEvent
                            || teamViewerEvent2 instanceof ManagedGroupRemovedEvent) {
                        StatefulController.reset((StatefulController) connectViewModel.refreshControllers.managedGroups);
                    }
                }
                return sentinelMarker;
        }
    }
}
