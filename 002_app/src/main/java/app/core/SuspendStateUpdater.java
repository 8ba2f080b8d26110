/*
 * Coroutine body that copies one part of SearchPreloadedData into the view model's search state
 * flow, chosen by mode: mode 0 the recent connections, mode 1 the groups, any other mode the
 * loading flag. create clones the lambda with the same view model, state and mode, and invoke runs
 * that clone's invokeSuspend directly. Each branch writes through a retrying loop on the ne7 flow
 * with SearchUiState.copy and a per-branch mask, then calls updateSearchState. Modes 0 and 1 skip
 * both steps when the derived list equals what the state already holds.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.core.jx;
import app.core.ne7;
import app.core.ny0;
import app.core.oy0;
import app.core.qd2;

public final class SuspendStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    /**
     * Selects the branch in invokeSuspend and is carried into every clone made by create.
     */
    public final byte mode;
    public final SearchViewModel viewModel;
    /**
     * Source data; each branch reads one of its fields.
     */
    public final SearchPreloadedData state;

    public SuspendStateUpdater(SearchViewModel viewModel, SearchPreloadedData state, kotlin.coroutines.Continuation continuation, byte mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        byte mode = this.mode;
        SearchPreloadedData state = this.state;
        SearchViewModel vm = this.viewModel;
        return switch (mode) {
            case 0 -> new SuspendStateUpdater(vm,state,continuation,(byte)0);
            case 1 -> new SuspendStateUpdater(vm,state,continuation,(byte)1);
            default -> new SuspendStateUpdater(vm,state,continuation,(byte)2);
        };
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        byte mode = this.mode;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        switch (mode) {
            // invokeSuspend runs on the clone, not on this instance.
            case 0 -> ((SuspendStateUpdater) this.create(scope,continuation)).invokeSuspend(marker);
            case 1 -> ((SuspendStateUpdater) this.create(scope,continuation)).invokeSuspend(marker);
            default -> ((SuspendStateUpdater) this.create(scope,continuation)).invokeSuspend(marker);
        }
        return marker;
    }

    // Each state update below retries until the compare-and-set on the state flow succeeds.
    @Override
    public final Object invokeSuspend(Object shouldShowArg) {
        byte mode = this.mode;
        ConnectableItem selected = null;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        SearchPreloadedData state = this.state;
        switch (mode) {
            case 0 -> {
                // Each branch first hands the resume value to SharedUtils.throwIfFailed before
                // reading any state.
                SharedUtils.throwIfFailed(shouldShowArg);
                List recentConnections = state.recentConnectionsList;
                SearchViewModel viewModel = this.viewModel;
                ne7 stateFlow = viewModel.searchStateFlow;
                recentConnections.getClass();
                // The value from oy0.r is used only as the list's starting capacity.
                int size = oy0.r(recentConnections, 10);
                ArrayList recentItems = new ArrayList<>(size);
                Iterator iterator = recentConnections.iterator();
                while (iterator.hasNext()) {
                    recentItems.add(AppUtils.toRecentItem((RecentConnection) iterator.next()));
                }
                // The current list goes through the same toRecentItem conversion, so the check
                // below compares converted items rather than the raw RecentConnection objects.
                Iterable currentList = ((SearchUiState) stateFlow.getValue()).recentConnections;
                int currentSize = oy0.r(currentList, 10);
                ArrayList currentItems = new ArrayList<>(currentSize);
                for (RecentConnection item : (Iterable<RecentConnection>) currentList) {
                    currentItems.add(AppUtils.toRecentItem(item));
                }
                // When both converted lists are equal, nothing is written and updateSearchState is
                // not called.
                if (!recentItems.equals(currentItems)) {
                    Object previousValue;
                    SearchUiState currentState;
                    // The first write passes the raw recentConnections list, not the converted
                    // items, into the state copy.
                    do {
                        previousValue = stateFlow.getValue();
                        currentState = (SearchUiState) previousValue;
                        currentState.getClass();
                    } while (!stateFlow.l(previousValue,
                            SearchUiState.copy(currentState, null, null, null, false, recentConnections, null, null, null, null, null, null, false, null,
                            false, false, false, null, null, false, 2097135)));
                    String query = (String) viewModel.query.state.getValue();
                    List filtered = viewModel.filterSearchResults(query);
                    // The state is read again after that write, so resolveItem works on a copy
                    // that already holds the new recent list.
                    SearchUiState latest = (SearchUiState) stateFlow.getValue();
                    // With a blank query, selected stays null, so the second write clears the
                    // selection; mode 1 instead keeps the current selected item.
                    if (!StringUtils3.isBlank(query)) {
                        selected = viewModel.resolveItem(query, SearchViewModel.copyWithFilters(viewModel, latest, filtered, null, null, 14), latest.selectionKey);
                    }
                    Object previous;
                    SearchUiState current;
                    boolean eligible;
                    do {
                        previous = stateFlow.getValue();
                        current = (SearchUiState) previous;
                        current.getClass();
                        // eligible is recomputed on each retry from the fixed query and selection.
                        eligible = SearchViewModel.isEligibleQuery(query, selected);
                    } while (!stateFlow.l(previous,
                            SearchUiState.copy(current, null, null, selected, eligible, recentConnections, null, filtered, null, null, null, null, false, null,
                            false, false, false, null, null, false, 2097059)));
                    // Runs once both writes have succeeded.
                    viewModel.updateSearchState();
                }
                return marker;
            }
            case 1 -> {
                SharedUtils.throwIfFailed(shouldShowArg);
                Iterable groups = state.groupsList;
                SearchViewModel viewModel = this.viewModel;
                ne7 stateFlow = viewModel.searchStateFlow;
                groups.getClass();
                // Groups whose id is an AllManagedDevices instance are left out.
                ArrayList visibleGroups = new ArrayList<>();
                for (Object element : groups) {
                    if (!(((GroupInfo) element).groupId instanceof AllManagedDevices)) {
                        visibleGroups.add(element);
                    }
                }
                HashSet seenIds = new HashSet<>();
                ArrayList distinctGroups = new ArrayList<>();
                for (Object element : visibleGroups) {
                    // Duplicate ids keep only their first occurrence in input order: ids A, B, A
                    // give A, B.
                    if (seenIds.add(((GroupInfo) element).groupId)) {
                        distinctGroups.add(element);
                    }
                }
                int size = oy0.r(distinctGroups, 10);
                ArrayList groupItems = new ArrayList<>(size);
                for (GroupInfo groupInfo : (ArrayList<GroupInfo>) distinctGroups) {
                    UUID uuid = UiHelpers2.getUuidValue(groupInfo);
                    Integer intId = UiHelpers2.getIntValue(groupInfo);
                    // A UUID makes the item a ManagedGroup, otherwise an Integer id makes it a
                    // LegacyGroup, otherwise it is Unknown.
                    ItemType type = uuid != null ? ItemType.ManagedGroup : intId != null ? ItemType.LegacyGroup : ItemType.Unknown;
                    String groupName = groupInfo.name;
                    // A null group name becomes an empty string.
                    String name = groupName == null ? "" : groupName;
                    ArrayList aliases = jx.e0(new String[]{uuid != null ? uuid.toString() : null,
                            intId != null ? String.valueOf(intId.intValue()) : null});
                    String value;
                    // The value prefers the UUID text, then the integer id, then an empty string.
                    // Example: no UUID and id 42 give value 42, a null fifth argument and type
                    // LegacyGroup.
                    if (uuid == null || (value = uuid.toString()) == null) {
                        if (intId != null) {
                            value = String.valueOf(intId.intValue());
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = "";
                        }
                    }
                    String v = uuid != null ? uuid.toString() : null;
                    // The fifth argument is the UUID text alone, so legacy groups get null there.
                    groupItems.add(new ConnectableItem(name, null, aliases, value, v, null, null, null, null, type, null, null, null, 7650));
                }
                // The sorted list is compared with the state's groups, and an equal list means no
                // write and no updateSearchState call.
                List sortedItems = ny0.Y0(groupItems, new ItemOrdering((byte) 2));
                if (!sortedItems.equals(((SearchUiState) stateFlow.getValue()).groups)) {
                    String query = (String) viewModel.query.state.getValue();
                    List matches;
                    if (StringUtils3.isBlank(query)) {
                        // A blank query sets matches to qd2.m. Otherwise an item is kept when
                        // StringUtils3.contains accepts its resultName for the query, with true as
                        // the third argument.
                        matches = qd2.m;
                    } else {
                        ArrayList filtered = new ArrayList<>();
                        matches = filtered;
                        Iterator iterator = sortedItems.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (StringUtils3.contains(((ConnectableItem) element).resultName, query, true)) {
                                filtered.add(element);
                            }
                        }
                    }
                    SearchUiState latest = (SearchUiState) stateFlow.getValue();
                    ConnectableItem resolved;
                    if (StringUtils3.isBlank(query)) {
                        // A blank query keeps the current selection.
                        resolved = latest.selectedItem;
                    } else {
                        // resolveItem gets a copy of the latest state carrying the new matches and
                        // the existing selection key.
                        resolved = viewModel.resolveItem(query, SearchViewModel.copyWithFilters(viewModel, latest, null, null, matches, 7), latest.selectionKey);
                    }
                    Object previousValue;
                    SearchUiState currentState;
                    boolean eligible;
                    do {
                        previousValue = stateFlow.getValue();
                        currentState = (SearchUiState) previousValue;
                        currentState.getClass();
                        eligible = SearchViewModel.isEligibleQuery(query, resolved);
                    } while (!stateFlow.l(previousValue,
                            SearchUiState.copy(currentState, null, null, resolved, eligible, null, sortedItems, null, null, null, matches, null, false, null,
                            false, false, false, null, null, false, 2096595)));
                    viewModel.updateSearchState();
                }
                return marker;
            }
            default -> {
                SharedUtils.throwIfFailed(shouldShowArg);
                // Only the loading flag is copied. This branch has no equality check, so it writes
                // and calls updateSearchState on every run.
                boolean isLoading = state.isLoading;
                SearchViewModel viewModel = this.viewModel;
                ne7 stateFlow = viewModel.searchStateFlow;
                Object previousValue;
                SearchUiState currentState;
                do {
                    previousValue = stateFlow.getValue();
                    currentState = (SearchUiState) previousValue;
                    currentState.getClass();
                } while (!stateFlow.l(previousValue,
                        SearchUiState.copy(currentState, null, null, null, false, null, null, null, null, null, null, null, false, null,
                        false, false, false, null, null, isLoading, 1048575)));
                viewModel.updateSearchState();
                return marker;
            }
        }
    }

}
