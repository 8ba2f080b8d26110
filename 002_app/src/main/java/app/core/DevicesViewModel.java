/*
 * Holds the devices screen state as a set of state flows that the UI reads, each with a read-only
 * view. The constructor restores the saved tab chip from SharedPreferences and launches several
 * background tasks in the ViewModel scope. It then starts a sync component, whose two
 * StatusController objects feed the derived list, flag and item flows. Static helpers rebuild
 * GroupInfo lists keyed by groupId without changing their input. updateManagedGroupsLoaded shares
 * the job field with itself across calls, so a load job is relaunched only when needed.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Each kotlinx.coroutines.flow.MutableStateFlow state is paired with a read-only kotlinx.coroutines.flow.StateFlow built from it by
 * CollectionUtils4.asReadOnly. Background work runs in CoroutineLauncher.scope(this).
 */
public final class DevicesViewModel extends androidx.lifecycle.ViewModel {
    public final ScopeDelegate eventFlow;
    public final ConnectionStore eventQueue;
    public final kotlinx.coroutines.flow.StateFlow hasUnassigned;
    public final kotlinx.coroutines.flow.MutableStateFlow listState;
    public final kotlinx.coroutines.flow.StateFlow listStateFlow;
    public final kotlinx.coroutines.flow.StateFlow mergedItems;
    public final OneApiDeviceRepository outbox;
    public final kotlinx.coroutines.flow.MutableStateFlow sheetState;
    public final kotlinx.coroutines.flow.StateFlow sheetStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow tabState;
    public final kotlinx.coroutines.flow.StateFlow tabStateFlow;
    public final FinderPatternDetector syncManager;
    /**
     * Holds the last task launched by updateManagedGroupsLoaded. That method cancels and replaces
     * it, and checks whether it is still active to decide if a repeated call may return early.
     */
    public pd7 job;
    public final kotlinx.coroutines.flow.StateFlow searchQueryFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow searchQuery;
    public final SharedPreferences prefs;
    public final int flags;
    public final d37 eventChannel;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedDevice;
    public final kotlinx.coroutines.flow.StateFlow selectedDeviceFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow refreshing;
    public final kotlinx.coroutines.flow.StateFlow refreshingFlow;
    /**
     * Insertion-ordered set: iteration returns ids in the order they were first added, and adding
     * an id that is already present changes nothing.
     */
    public final LinkedHashSet selectedIds;
    public final kotlinx.coroutines.flow.MutableStateFlow editedEntry;
    public final kotlinx.coroutines.flow.StateFlow queueCount;
    public final kotlinx.coroutines.flow.StateFlow contactCount;

    public DevicesViewModel(SharedPreferences prefs, int flags) {
        super();
        OneApiDeviceService oneApiDeviceService = new OneApiDeviceService();
        OneApiDeviceRepository repository = new OneApiDeviceRepository((byte) 8);
        fo1 defaultContext = CoroutineDispatchers2.defaultContext;
        rn1 dispatcher = rn1.o_3;
        // Fails fast with NullPointerException when prefs is null, before any field is assigned.
        prefs.getClass();
        dispatcher.getClass();
        this.eventQueue = oneApiDeviceService;
        this.outbox = repository;
        this.prefs = prefs;
        this.flags = flags;
        // Search starts with an empty query. The four flags are fixed here and change only through
        // later setValue calls.
        this.searchQuery = IconPainter.newState(new SearchState("", false, true, false, false));
        this.searchQueryFlow = CollectionUtils4.asReadOnly(searchQuery);
        // Tab order is GROUPS, CONTACTS, SERVICE_QUEUE. GROUPS at index 0 is also the first
        // selection, until it is replaced from prefs below.
        FilterTab[] filterTabArr = new FilterTab[3];
        FilterTab filterTab = FilterTab.CONTACTS;
        FilterTab filterTab2 = FilterTab.SERVICE_QUEUE;
        FilterTab groupsTab = filterTabArr[0] = FilterTab.GROUPS;
        filterTabArr[1] = filterTab;
        filterTabArr[2] = filterTab2;
        List listOf = ArrayUtils.listOf(filterTabArr);
        this.tabState = IconPainter.newState(
                new TabState(
                        listOf,
                        groupsTab
                )
        );
        this.tabStateFlow = CollectionUtils4.asReadOnly(tabState);
        // The same qd2.m instance seeds the group list state and the initial values of
        // mergedItems, queueCount and contactCount.
        qd2 emptyList = qd2.m;
        this.listState = IconPainter.newState(
                new GroupListState(
                        true,
                        emptyList
                )
        );
        this.listStateFlow = CollectionUtils4.asReadOnly(listState);
        this.selectedDevice = IconPainter.newState(null);
        this.selectedDeviceFlow = CollectionUtils4.asReadOnly(selectedDevice);
        Boolean bool = Boolean.FALSE;
        this.loading = IconPainter.newState(bool);
        this.loadingFlow = CollectionUtils4.asReadOnly(loading);
        this.eventChannel = ByteArrays.createFlow(0, 7, null);
        this.eventFlow = new ScopeDelegate(eventChannel);
        hx0 scope = CoroutineLauncher.scope(this);
        // Gets the service, the repository, the ViewModel scope and the dispatcher. It is started
        // only at the end of the launch sequence, after all four tasks are queued.
        FinderPatternDetector finderPatternDetector = new FinderPatternDetector(this.eventQueue, this.outbox, scope, dispatcher);
        this.syncManager = finderPatternDetector;
        this.sheetState = IconPainter.newState(
                new ManagedDevicesCacheState(false, false, false, false)
        );
        this.sheetStateFlow = CollectionUtils4.asReadOnly(sheetState);
        this.refreshing = IconPainter.newState(bool);
        this.refreshingFlow = CollectionUtils4.asReadOnly(refreshing);
        this.selectedIds = new LinkedHashSet<>();
        // The saved chip replaces the GROUPS selection before any task is launched, so no task
        // starts against the default tab.
        kotlinx.coroutines.flow.MutableStateFlow tabState = this.tabState;
        tabState.setValue(TabState.copyWithSelection(
                        (TabState) tabState.getValue(),
                        InputMethodMapper.loadDeviceTabChip(prefs)
                )
        );
        CoroutineUtils.launch(
                CoroutineLauncher.scope(this),
                null,
                null,
                new DeviceGroupCreationTask(this, null, (byte) 2),
                3
        );
        // Because the start is UNDISPATCHED, this task's body runs on the constructor's thread
        // until it first suspends, which happens before any of the assignments below.
        CoroutineUtils.launch(
                CoroutineLauncher.scope(this),
                null,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                new DeviceGroupCreationTask(this, null, (byte) 3),
                1
        );
        CoroutineUtils.launch(
                CoroutineLauncher.scope(this),
                null,
                null,
                new DeviceSyncTask(this, dispatcher, null),
                3
        );
        // The only launch here given the dispatcher as its context. The other tasks use the
        // scope's own context.
        CoroutineUtils.launch(
                CoroutineLauncher.scope(this),
                dispatcher,
                null,
                new DeviceGroupCreationTask(this, null, (byte) 1),
                2
        );
        finderPatternDetector.start();
        this.editedEntry = IconPainter.newState(null);

        StatusController handleController = (StatusController) finderPatternDetector.handle;
        kotlinx.coroutines.flow.StateFlow handleResultFlow = handleController.resultStateFlow;
        StatusController valueController = (StatusController) finderPatternDetector.value;
        kotlinx.coroutines.flow.StateFlow valueResultFlow = valueController.resultStateFlow;
        FlowConfig flowConfig = new FlowConfig(3, null, (byte) 1);
        // Combines the two controllers' result flows into one state. It holds the empty list until
        // the combined flow emits, and stays active as set by the default timeout.
        this.mergedItems = CollectionUtils4.toState(
                new CombineFlow(handleResultFlow, valueResultFlow, flowConfig, (byte) 0),
                CoroutineLauncher.scope(this),
                TimeoutDefaults2.createDefaultTimeout(),
                emptyList
        );

        kotlinx.coroutines.flow.StateFlow handleLoadingFlow = handleController.loadingFlow;
        kotlinx.coroutines.flow.StateFlow handleVisibleFlow = handleController.visibleFlow;
        kotlinx.coroutines.flow.StateFlow valueLoadingFlow = valueController.loadingFlow;
        kotlinx.coroutines.flow.StateFlow valueVisibleFlow = valueController.visibleFlow;
        FlagCheckContinuation flagCheckContinuation = new FlagCheckContinuation(5, null, (byte) 1);
        FlowSource[] sources = {handleLoadingFlow, handleVisibleFlow, valueLoadingFlow, valueVisibleFlow};
        // Folds the loading and visible flows of both controllers into one flag. It reads TRUE
        // until the combined source produces its first value.
        this.hasUnassigned = CollectionUtils4.toState(
                new SuspendAdapter(sources, flagCheckContinuation, (byte) 3),
                CoroutineLauncher.scope(this),
                TimeoutDefaults2.createDefaultTimeout(),
                Boolean.TRUE
        );

        kotlinx.coroutines.flow.StateFlow queueResultFlow = valueController.resultStateFlow;
        // Derived from the value controller's result flow alone. contactCount below uses the
        // handle controller's result flow instead, and both start as the empty list.
        this.queueCount = CollectionUtils4.toState(
                new StateMachineWrapper(queueResultFlow, (byte) 3),
                CoroutineLauncher.scope(this),
                TimeoutDefaults2.createDefaultTimeout(),
                emptyList
        );

        kotlinx.coroutines.flow.StateFlow contactResultFlow = handleController.resultStateFlow;
        this.contactCount = CollectionUtils4.toState(
                new StateMachineWrapper(contactResultFlow, (byte) 4),
                CoroutineLauncher.scope(this),
                TimeoutDefaults2.createDefaultTimeout(),
                emptyList
        );
    }

    /**
     * Returns a new list without the entries whose groupId equals parcelableValue. The input list
     * is untouched, an empty input gives an empty result, and a non-GroupInfo element throws
     * ClassCastException.
     */
    public static ArrayList removeMatching(List list, ParcelableValue parcelableValue) {
        ArrayList result = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!ObjectUtils.areEqual(((GroupInfo) next).groupId, parcelableValue)) {
                result.add(next);
            }
        }
        return result;
    }

    /**
     * Keeps order and size. Each entry whose groupId matches is replaced by GroupInfo.withName, so
     * duplicate ids are all renamed.
     */
    public static ArrayList renameMatchingItems(List items, ParcelableValue target, String name) {
        ArrayList result = new ArrayList<>(ArrayUtils.sizeOrDefault(items, 10));
        for (GroupInfo item : (List<GroupInfo>) items) {
            if (ObjectUtils.areEqual(item.groupId, target)) {
                item = GroupInfo.withName(item, name);
            }
            result.add(item);
        }
        return result;
    }

    // Replaces the entry with the same group id, or appends the new item if none matches.
    public static ArrayList upsertItem(List items, GroupInfo newItem) {
        ParcelableValue key = newItem.groupId;
        // The first scan only looks for a match. If one exists, a second pass rebuilds the list
        // with every matching entry replaced. For example, ids [a, b] with a new b give [a, new
        // b], and a new c gives [a, b, c].
        if (!items.isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if (ObjectUtils.areEqual(((GroupInfo) it.next()).groupId, key)) {
                    ArrayList result = new ArrayList<>(ArrayUtils.sizeOrDefault(items, 10));
                    for (GroupInfo item : (List<GroupInfo>) items) {
                        if (ObjectUtils.areEqual(item.groupId, key)) {
                            item = newItem;
                        }
                        result.add(item);
                    }
                    return result;
                }
            }
        }
        // Both the empty-list and the no-match paths append through plus, which returns a new
        // list. items itself is never modified.
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, newItem);
    }

    /**
     * Returns at once. The action is handled in a coroutine in the ViewModel scope, and nothing
     * here waits for that work to finish.
     */
    public final void handleAction(EmptyBase3 emptyBase3) {
        CoroutineUtils.launch(CoroutineLauncher.scope(this), null, null, new SuspendLambdaState2(this, emptyBase3, null, (byte) 20), 3);
    }

    /**
     * A repeated false is a no-op. A repeated true returns early when the ids are already
     * authoritative or the job is still active. Any other call, such as false to true, or true
     * again with no active job, cancels the old job and writes the new state. When z is true it
     * also resets the sync manager and launches a fresh job.
     */
    public final void updateManagedGroupsLoaded(boolean z) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.sheetState;
        ManagedDevicesCacheState managedDevicesCacheState = (ManagedDevicesCacheState) mutableStateFlow.getValue();
        if (managedDevicesCacheState.isManagedGroupsLoaded == z) {
            if (z) {
                if (managedDevicesCacheState.areManagedGroupIdsAuthoritative) {
                    return;
                }
                kotlinx.coroutines.Job jobHandle = this.job;
                if (jobHandle != null && jobHandle.isActive()) {
                    return;
                }
            } else {
                return;
            }
        }
        kotlinx.coroutines.Job jobHandle2 = this.job;
        if (jobHandle2 != null) {
            jobHandle2.cancel(null);
        }
        // Builds the next state from the current one with z passed in and the fourth argument
        // false, then publishes it before any new job is launched.
        ManagedDevicesCacheState updatedState = ManagedDevicesCacheState.copy$default(managedDevicesCacheState, false, false, z, false, 3);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updatedState);
        if (z) {
            // The reset happens before the launch, so the new job starts from a cleared sync
            // manager. Its handle is stored for the early-return checks in later calls.
            this.syncManager.reset();
            this.job = CoroutineUtils.launch(
                    CoroutineLauncher.scope(this),
                    null,
                    null,
                    new DeviceGroupCreationTask(this, null, (byte) 5),
                    3
            );
        }
    }

    /**
     * Renames the edited entry only when its groupId matches. A mismatch writes back the same
     * entry, and a null entry stays null.
     */
    public final void setEditedGroupName(ParcelableValue parcelableValue, String name) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.editedEntry;
        GroupInfo groupInfo = (GroupInfo) mutableStateFlow.getValue();
        if (groupInfo != null) {
            if (ObjectUtils.areEqual(groupInfo.groupId, parcelableValue)) {
                groupInfo = GroupInfo.withName(
                        groupInfo,
                        name
                );
            }
        } else {
            groupInfo = null;
        }
        mutableStateFlow.setValue(groupInfo);
    }
}
