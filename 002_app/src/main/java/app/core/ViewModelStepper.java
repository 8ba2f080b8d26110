/*
 * Turns a bound function reference into a no-argument callback: the variant byte fixed at
 * construction picks which action a() runs against the stored receiver, cast to the type that
 * variant expects. Most variants call one method on a view model, launch a coroutine in the view
 * model's scope, or replace a MutableStateFlow value with a modified copy inside a compare-and-set
 * retry loop. One variant recomputes focus states for a session's listener set and then empties
 * its sets. Any throwable raised by an action leaves a() unchanged through sneakyThrow.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;

import kotlin.jvm.functions.Function0;

/**
 * The receiver must have the type that the chosen variant casts it to; otherwise a() fails with
 * ClassCastException.
 */
public final class ViewModelStepper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Values 0 through 28 have their own cases; any other value, negative ones included, falls to
     * the default branch, which treats the receiver as a SessionListViewModel.
     */
    public final byte variant;

    /**
     * The reference metadata goes to FunctionReferenceImpl unchanged; variant is stored without
     * any check against the receiver's type.
     */
    public ViewModelStepper(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Returns kotlin.Unit for every variant except 6, which returns the focus node it finds.
     */
    @Override
    public final Object a() {
        try {
            byte variant = this.variant;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (variant) {
                case 0:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow sessionState = ((DeviceSessionViewModel) this.receiver).mutableSessionState;
                        // Retrying until compareAndSet succeeds means a concurrent update made
                        // between getValue and compareAndSet is not lost, because each pass builds
                        // the copy from the newest value.
                        while (true) {
                            Object value = sessionState.getValue();
                            if (sessionState.compareAndSet(value, EditorState.copy((EditorState) value, null, null, null, null, 14))) {
                                break;
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.receiver;
                        // Options are cleared before the state copy is published, so observers of
                        // the flow see the new state only after the clear.
                        deviceSessionViewModel.clearOptions();
                        kotlinx.coroutines.flow.MutableStateFlow sessionState = deviceSessionViewModel.mutableSessionState;
                        while (true) {
                            Object value = sessionState.getValue();
                            // Same retry loop as variant 0; the two differ only in the mask
                            // argument passed to copy.
                            if (sessionState.compareAndSet(value, EditorState.copy((EditorState) value, null, null, null, null, 11))) {
                                break;
                            }
                        }
                        return unit;
                    }
                case 2:
                    ((DeviceSessionViewModel) this.receiver).toggleCompleted();
                    return unit;
                case 3:
                    ((DeviceSessionViewModel) this.receiver).clearOptions();
                    return unit;
                case 4:
                    ((FeedbackRatingViewModel) this.receiver).resetFeedback();
                    return unit;
                case 5:
                    {
                        // Applies the pending focus change: each listener still in the set gets a
                        // new observer state based on the current active focus target, then both
                        // sets are emptied and the session is marked clean.
                        StateSession session = (StateSession) this.receiver;
                        ObjectSet targetNodes = session.targetNodes;
                        ObjectSet listenerNodes = session.listenerNodes;
                        bu2 focusOwner = session.focusOwner;
                        ru2 activeTarget = focusOwner.getActiveFocusTarget();
                        mu2 inactive = mu2.Inactive;
                        // With no active target there is no ancestor walk, so every listener still
                        // in the set is given Inactive.
                        if (activeTarget == null) {
                            Object[] elements = listenerNodes.elements;
                            // Each long in metadata packs eight one-byte slot states for the
                            // matching eight entries of elements.
                            long[] metadata = listenerNodes.metadata;
                            // Index of the last group that is scanned; a metadata array of length
                            // 1 gives -1, so the scan is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // A group without any occupied slot is skipped
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. With lastGroup 2: at group 0, ~(0 - 2)
                                        // is 1, 1 >>> 31 is 0, so 8; at group 2, ~0 is -1, -1 >>>
                                        // 31 is 1, so 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A byte below 128, meaning its high bit is clear,
                                            // marks an occupied slot; any other byte is skipped.
                                            if ((slots & 0xffL) < 128L) {
                                                ((ItemListener) elements[(group << 3) + slot]).addObserver(inactive);
                                            }
                                            // Moves the next slot's byte into the low eight bits
                                            // for the following test.
                                            slots >>= 8;
                                        }
                                        // Only lastGroup yields fewer than 8 slots, so the scan
                                        // ends right after that group.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Also ends the scan at lastGroup when that group was skipped
                                    // as empty.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (activeTarget.attached) {
                            // The target is unfocused only when it was queued in targetNodes.
                            if (targetNodes.contains(activeTarget)) {
                                activeTarget.unfocus();
                            }
                            // Read after the possible unfocus, so listeners receive the state that
                            // call left behind.
                            mu2 focusState = activeTarget.getFocusState();
                            if (!activeTarget.node.attached) {
                                lm3.c("visitAncestors called on an unattached node");
                            }
                            // The walk begins at the target's own node and follows parent links,
                            // then continues on each following layout node.
                            ModifierChainNode node = activeTarget.node;
                            LayoutNode layoutNode = ComposeUtils3.requireLayoutNode(activeTarget);
                            // Listeners above the first counted target receive ActiveParent
                            int targetCount = 0;
                            while (layoutNode != null) {
                                // Layout nodes whose aggregate mask has neither 0x400 nor 0x1000
                                // set are passed over without visiting their nodes.
                                if ((((ModifierChainNode) layoutNode.S.g).aggregateMask & 0x1400) != 0) {
                                    for (; node != null; node = node.parent) {
                                        int kindMask = node.kindMask;
                                        if ((kindMask & 0x1400) != 0) {
                                            if ((kindMask & 0x400) != 0) {
                                                targetCount++;
                                            }
                                            // Only listeners that are still queued in
                                            // listenerNodes are updated.
                                            if (node instanceof ItemListener && listenerNodes.contains(node)) {
                                                if (targetCount <= 1) {
                                                    ((ItemListener) node).addObserver(focusState);
                                                } else {
                                                    ((ItemListener) node).addObserver(mu2.ActiveParent);
                                                }
                                                // Removal keeps the final sweep below from setting
                                                // this listener to Inactive and keeps it from being
                                                // updated twice during the walk.
                                                listenerNodes.remove(node);
                                            }
                                        }
                                    }
                                }
                                // Stepping stops when F() returns null; that ends the outer loop.
                                layoutNode = layoutNode.F();
                                if (layoutNode != null) {
                                    nf chain = layoutNode.S;
                                    if (chain != null) {
                                        node = (qs7) chain.f;
                                        continue;
                                    }
                                }
                                // A following layout node with no chain leaves node null, so the
                                // inner loop for that layout node does nothing while the outer
                                // walk goes on.
                                node = null;
                            }
                            // Listeners the ancestor walk did not reach are set to Inactive, using
                            // the same group scan as the no-target branch.
                            Object[] elements = listenerNodes.elements;
                            long[] metadata = listenerNodes.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((ItemListener) elements[(group << 3) + slot]).addObserver(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Focus is cleared when no target is active after the updates, or when the
                        // root target ends up Inactive.
                        if (focusOwner.getActiveFocusTarget() == null || focusOwner.rootTarget.getFocusState() == inactive) {
                            focusOwner.clearFocus();
                        }
                        // Emptying both sets and resetting dirty lets the next run start from
                        // fresh queues.
                        targetNodes.clear();
                        listenerNodes.clear();
                        session.dirty = false;
                        return unit;
                    }
                case 6:
                    // This is the only variant that returns a value other than kotlin.Unit.
                    return ru2.findActiveFocusNode(((FocusTargetHolder) this.receiver).focusTarget);
                case 7:
                    {
                        GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.receiver;
                        // Variants 7 and 8 launch the same coroutine class in the view model's
                        // scope and differ only in the byte passed to it.
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(groupDevicesViewModel), null, null, new GroupDevicesCoroutine(groupDevicesViewModel, null, (byte) 1), 3);
                        return unit;
                    }
                case 8:
                    {
                        GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.receiver;
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(groupDevicesViewModel), null, null, new GroupDevicesCoroutine(groupDevicesViewModel, null, (byte) 0), 3);
                        return unit;
                    }
                case 9:
                    ((GroupDevicesViewModel) this.receiver).flowHolder.reset();
                    return unit;
                case 10:
                    {
                        GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.receiver;
                        kotlinx.coroutines.flow.MutableStateFlow uiState = groupDevicesViewModel.uiState;
                        // Skips the update only when LegacyId is the selected sort and the legacy
                        // sort has not been applied yet.
                        if (!(groupDevicesViewModel.selectedSort.getValue() instanceof LegacyId) || ((GroupDevicesScreenUiState) uiState.getValue()).isLegacySortApplied) {
                            while (true) {
                                Object value = uiState.getValue();
                                // The copy goes through buildUiState before compareAndSet, so the
                                // value swapped in is the rebuilt state, and each retry rebuilds
                                // it from the newest value.
                                if (uiState.compareAndSet(value, groupDevicesViewModel.buildUiState(GroupDevicesScreenUiState.copy((GroupDevicesScreenUiState) value, null, false, false, true, null, false, null, false, false, false, false, false, 0, 0, 15863)))) {
                                    break;
                                }
                            }
                        }
                        return unit;
                    }
                case 11:
                    ((GroupDevicesViewModel) this.receiver).switchToLegacySort();
                    return unit;
                case 12:
                    ((GroupDevicesViewModel) this.receiver).tryLoadMore();
                    return unit;
                case 13:
                    {
                        GroupDevicesViewModel groupDevicesViewModel = (GroupDevicesViewModel) this.receiver;
                        kotlinx.coroutines.flow.MutableStateFlow uiState = groupDevicesViewModel.uiState;
                        // Acts only when LegacyId is the selected sort and the legacy load
                        // reported an error; otherwise the call does nothing.
                        if (groupDevicesViewModel.selectedSort.getValue() instanceof LegacyId && ((GroupDevicesScreenUiState) uiState.getValue()).hasLegacyLoadError) {
                            DeviceListController deviceListController = groupDevicesViewModel.deviceListController;
                            // Re-applies the controller's current filter, then the status filter
                            // is updated with the current sortOrder.
                            deviceListController.setGroupFilter(deviceListController.filter);
                            groupDevicesViewModel.updateStatusFilter(((GroupDevicesScreenUiState) uiState.getValue()).sortOrder);
                        }
                        return unit;
                    }
                case 14:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((GroupDevicesViewModel) this.receiver).uiState;
                        // While a sort is being applied or search is active, the sheet flag is
                        // left unchanged.
                        if (!((GroupDevicesScreenUiState) uiState.getValue()).isApplyingSort && !((GroupDevicesScreenUiState) uiState.getValue()).isSearchActive) {
                            while (true) {
                                Object value = uiState.getValue();
                                GroupDevicesScreenUiState screenUiState = (GroupDevicesScreenUiState) value;
                                // The flag is flipped from the value read in this same pass, so a
                                // retry flips the newest value rather than a stale one.
                                if (uiState.compareAndSet(value, GroupDevicesScreenUiState.copy(screenUiState, null, false, false, false, null, false, null, false, false, !screenUiState.shouldShowSortBottomSheet, false, false, 0, 0, 15871))) {
                                    break;
                                }
                            }
                        }
                        return unit;
                    }
                case 15:
                    {
                        ScreenViewModel screenViewModel = (ScreenViewModel) this.receiver;
                        // Variants 15 and 16 launch the same coroutine class and differ only in
                        // the byte passed to it.
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(screenViewModel), null, null, new ScreenCoroutine(screenViewModel, null, (byte) 1), 3);
                        return unit;
                    }
                case 16:
                    {
                        ScreenViewModel screenViewModel = (ScreenViewModel) this.receiver;
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(screenViewModel), null, null, new ScreenCoroutine(screenViewModel, null, (byte) 0), 3);
                        return unit;
                    }
                case 17:
                    ((ScreenViewModel) this.receiver).flowHolder.reset();
                    return unit;
                case 18:
                    {
                        DataStore dataStore = ((EulaViewModel) this.receiver).holder;
                        // Acceptance is written to preferences first; the view's pending flag is
                        // cleared and the handle started only afterwards.
                        BuilderUtils.putBoolean((SharedPreferences) dataStore.primary, "KEY_EULA_ACCEPTED", true);
                        EulaMessageView eulaMessageView = (EulaMessageView) dataStore.secondary;
                        eulaMessageView.pending = false;
                        ((AbstractNetworkControlMethod) eulaMessageView.sentryHandle).start(false);
                        return unit;
                    }
                case 19:
                    ((M2MClientActivity) this.receiver).updateUI();
                    return unit;
                case 20:
                    ((GoogleUdId) this.receiver).state.setValue(null);
                    return unit;
                case 21:
                    {
                        ConnectionController2 connectionController2 = (ConnectionController2) this.receiver;
                        CoroutineScopeHolder2 coroutineScope = connectionController2.coroutineScope;
                        // coroutineScope must be set before this variant runs; otherwise this
                        // branch ends by throwing.
                        if (coroutineScope == null) {
                            ObjectUtils.throwUninitialized("coroutineScope");
                            throw null;
                        }
                        // Order matters: the scope's job is cancelled, the session is cleared, and
                        // only then is the connecting channel closed.
                        ComposeSupportKt.cancelScopeJob(coroutineScope, null);
                        connectionController2.clearSession();
                        ConnectionManager2 connectionManager = connectionController2.connectionManager;
                        // connectionManager is checked only after the scope was cancelled and the
                        // session cleared, so a missing manager throws with those two steps
                        // already done.
                        if (connectionManager != null) {
                            ((ConnectionChannel) connectionManager.connecting).close();
                            return unit;
                        }
                        ObjectUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                case 22:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((SearchViewModel) this.receiver).uiState;
                        while (true) {
                            Object value = uiState.getValue();
                            // Variants 22, 23 and 24 differ only in the mask argument passed to
                            // copy.
                            if (uiState.compareAndSet(value, SearchUiState.copy((SearchUiState) value, null, null, null, false, null, null, null, null, null, null, null, false, null, false, false, false, null, null, false, 2031615))) {
                                break;
                            }
                        }
                        return unit;
                    }
                case 23:
                    {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((SearchViewModel) this.receiver).uiState;
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.compareAndSet(value, SearchUiState.copy((SearchUiState) value, null, null, null, false, null, null, null, null, null, null, null, false, null, false, false, false, null, null, false, 1966079))) {
                                break;
                            }
                        }
                        return unit;
                    }
                case 24:
                    {
                        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                        // Selection and the flag are reset before the state copy is published.
                        searchViewModel.selectedGroupId = null;
                        searchViewModel.dirtyFlag1 = false;
                        kotlinx.coroutines.flow.MutableStateFlow uiState = searchViewModel.uiState;
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.compareAndSet(value, SearchUiState.copy((SearchUiState) value, null, null, null, false, null, null, null, null, null, null, null, false, null, false, false, false, null, null, false, 2078719))) {
                                break;
                            }
                        }
                        return unit;
                    }
                case 25:
                    {
                        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), null, null, new SearchCoroutine(searchViewModel, null, (byte) 4), 3);
                        return unit;
                    }
                case 26:
                    {
                        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                        // Variants 26 and 27 run the same action.
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), null, null, new SearchCoroutine(searchViewModel, null, (byte) 5), 3);
                        return unit;
                    }
                case 27:
                    {
                        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(searchViewModel), null, null, new SearchCoroutine(searchViewModel, null, (byte) 5), 3);
                        return unit;
                    }
                case 28:
                    {
                        ResultObserver resultObserver = (ResultObserver) this.receiver;
                        // The mapper is called with kotlin.Unit; the observer's result code
                        // becomes -1 only when the mapped value is a FailureReason, and otherwise
                        // nothing changes.
                        if (resultObserver.failureMapper.map(unit) instanceof FailureReason) {
                            resultObserver.observer.setResultCode(-1);
                        }
                        return unit;
                    }
                default:
                    ((SessionListViewModel) this.receiver).toggleFilterEnabled();
                    return unit;
            }
        } catch (Throwable thrown) {
            // Catches everything, Errors included, and rethrows the same object without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the referenced calls unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because
        // this method never returns normally.
        throw (T) thrown;
    }
}
