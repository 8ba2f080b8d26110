/*
 * Bundles many unrelated no-argument callbacks into one Function0. The kind byte, fixed at
 * construction, picks the branch invoke runs, and target and argument hold the two values that
 * branch casts and uses. Most branches perform a side effect and return SentinelMarker.INSTANCE; a
 * few return a computed value such as a Boolean, a Painter, bounds, a list or a ProviderResult.
 * Branches that update a MutableStateFlow loop on compareAndSet until their rebuilt copy is
 * stored.
 */
package app.core;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextRange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.u4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Deferred action helpers.
public final class DeferredAction5 implements Function0 {
    /**
     * Branch selector for invoke; kinds 0 to 28 have their own case and every other value runs the
     * default tab-filter branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor; the caller must pair kind with a target and argument of the types that
     * branch casts to, or invoke throws ClassCastException.
     */
    public DeferredAction5(Object owner, Object arg, byte type) {
        this.kind = type;
        this.target = owner;
        this.argument = arg;
    }

    /**
     * Fixes kind 16 and reverses the storage order of the general constructor: the optional bounds
     * provider goes in argument and the fallback holder in target, as case 16 reads them.
     */
    public DeferredAction5(Function0 provider, LayoutNodeHolder fallback) {
        this.kind = 16;
        this.argument = provider;
        this.target = fallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddContactUiActions addContactUiActions = (AddContactUiActions) this.target;
                Function0 onDismiss = (Function0) this.argument;
                // Input fields are cleared before the dismiss callback runs, so dismissal code
                // sees empty fields.
                addContactUiActions.clearInputFields.invoke();
                onDismiss.invoke();
                return SentinelMarker.INSTANCE;
            case 1:
                // Key events are delegated to the compose view's handler and its result is boxed
                // as the Boolean return value.
                return Boolean.valueOf(AndroidComposeView.g((AndroidComposeView) this.target, (KeyEvent) this.argument));
            case 2:
                ListEntry entry = (ListEntry) this.target;
                SemanticsHost sh = (SemanticsHost) this.argument;
                AnchorProvider startProvider = entry.startAnchor;
                AnchorProvider endProvider = entry.endAnchor;
                Float lastStart = entry.minValue;
                Float lastEnd = entry.maxValue;
                // Each delta is how far an anchor moved since the last recorded value; a missing
                // provider or no earlier value counts as no movement. Example: last start 10f and
                // provider now 14f gives startDelta 4f.
                float startDelta;
                if (startProvider == null || lastStart == null) {
                    startDelta = 0.0f;
                } else {
                    startDelta = ((Number) startProvider.provider.invoke()).floatValue() - lastStart.floatValue();
                }
                float endDelta;
                if (endProvider == null || lastEnd == null) {
                    endDelta = 0.0f;
                } else {
                    endDelta = ((Number) endProvider.provider.invoke()).floatValue() - lastEnd.floatValue();
                }
                // Bounds and layout are refreshed only when at least one anchor moved; two zero
                // deltas skip straight to recording the current values.
                if (startDelta != 0.0f || endDelta != 0.0f) {
                    int index = sh.findIndex(entry.index);
                    NodeRef startRef = sh.getNodes().get(sh.startKey);
                    if (startRef != null) {
                        // An IllegalStateException while computing bounds is ignored so the other
                        // handle, the view invalidation and the layout update still run.
                        try {
                            AccessibilityInfoWrapper startWrapper = sh.startInfo;
                            if (startWrapper != null) {
                                Rect adjustedBounds = sh.getBounds(startRef);
                                startWrapper.info.setBoundsInScreen(adjustedBounds);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    NodeRef endRef = sh.getNodes().get(sh.endKey);
                    if (endRef != null) {
                        try {
                            AccessibilityInfoWrapper endWrapper = sh.endInfo;
                            if (endWrapper != null) {
                                Rect adjustedBounds = sh.getBounds(endRef);
                                endWrapper.info.setBoundsInScreen(adjustedBounds);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    sh.view.invalidate();
                    // The node at the entry's resolved index gets the current providers registered
                    // under that index, and its layout node is invalidated only when the node is
                    // present and has one.
                    NodeRef changedRef = sh.getNodes().get(index);
                    if (changedRef != null) {
                        NodeInfo info = changedRef.node;
                        LayoutNode layoutNode = info != null ? info.layoutNode : null;
                        if (layoutNode != null) {
                            if (startProvider != null) {
                                sh.startMap.put(index, startProvider);
                            }
                            if (endProvider != null) {
                                sh.endMap.put(index, endProvider);
                            }
                            sh.invalidateLayoutNode(layoutNode);
                        }
                    }
                }
                // Current provider values are always recorded, so the next call measures movement
                // from this point rather than from an older value.
                if (startProvider != null) {
                    entry.minValue = (Float) startProvider.provider.invoke();
                }
                if (endProvider != null) {
                    entry.maxValue = (Float) endProvider.provider.invoke();
                }
                return SentinelMarker.INSTANCE;
            case 3:
                ((CoroutineScopeHolder) this.target).value = ((Function0) this.argument).invoke();
                return SentinelMarker.INSTANCE;
            case 4:
                ((ChannelLike) this.target).send(this.argument);
                return SentinelMarker.INSTANCE;
            case 5:
                AppExitController controller = (AppExitController) this.target;
                Activity activity = (Activity) this.argument;
                LazyValue2 lazy = AppUpdateStatisticsReporter.statisticsHolder;
                controller.getClass();
                // The exit statistic is reported before the activity check, so it is sent even
                // when no activity is given; finishAffinity then closes this activity and those
                // below it with the same affinity.
                AppUpdateStatisticsReporter.reportStatistics(new StatisticsEvent(StatisticsEventType.UserExitedApp, controller, null, true, 4));
                if (activity != null) {
                    activity.finishAffinity();
                }
                return SentinelMarker.INSTANCE;
            case 6:
                ((DeferredAction4) this.target).callback = (Function0) this.argument;
                return SentinelMarker.INSTANCE;
            case 7:
                ContentRenderer renderer = (ContentRenderer) this.target;
                DrawContext dc = (DrawContext) this.argument;
                // The factory is called with the draw context's size and layout direction plus the
                // context itself, and its output is cached in renderer.result.
                renderer.result = renderer.factory.create(dc.transform.getSize(), dc.getLayoutDirection(), dc);
                return SentinelMarker.INSTANCE;
            case 8:
                FlowFilterBase filter = (FlowFilterBase) this.target;
                ConfigCallbackPair callback = (ConfigCallbackPair) this.argument;
                ListenerRegistry owner = filter.owner;
                // Under the registry lock, removing the last listener triggers release. A callback
                // that was not registered leaves the registry untouched, and removing one of
                // several keeps it alive.
                synchronized (owner.lock) {
                    if (owner.listeners.remove(callback) && owner.listeners.isEmpty()) {
                        owner.release();
                    }
                }
                return SentinelMarker.INSTANCE;
            case 9:
                ShowPasswordSetting setting = (ShowPasswordSetting) this.target;
                MutableState result = (MutableState) this.argument;
                // Packs two booleans into flags: visible sets bit value 1 and enabled sets bit
                // value 2, so visible and enabled gives 3 and enabled alone gives 2.
                int flags = 0;
                if (setting.isVisible()) {
                    flags = 1;
                }
                if (setting.isEnabled()) {
                    flags |= 2;
                }
                result.setValue(new SplitVisibilitySettings(flags));
                return SentinelMarker.INSTANCE;
            case 10:
                Snapshot state = (Snapshot) this.target;
                MutableState snapshotState = (MutableState) this.argument;
                // The new snapshot is written only when its selection or its composition differs
                // from the stored one; if both match, the state is left alone.
                if (!(TextRange.areEqual(state.selection, ((Snapshot) snapshotState.getValue()).selection) && ObjectUtils.isEqual(state.composition, ((Snapshot) snapshotState.getValue()).composition))) {
                    snapshotState.setValue(state);
                }
                return SentinelMarker.INSTANCE;
            case 11:
                EnableMarker enableMarker = (EnableMarker) this.target;
                // True only when the source value is true and the marker, cast to LazyStateHolder,
                // reports enabled; the cast throws ClassCastException for any other EnableMarker.
                return Boolean.valueOf(((Boolean) ((ValueSource2) this.argument).getValue()).booleanValue() && ((LazyStateHolder) enableMarker).isEnabled());
            case 12:
                TextTransformChain chain = (TextTransformChain) this.target;
                Painter base = (Painter) this.argument;
                // With a null chain the base painter is returned as is. Otherwise the transform
                // result is cached in lastResult and wins over base when non-null; an empty
                // transform list reuses the previous cached result unchanged.
                if (chain != null) {
                    TransformList transforms = chain.transforms;
                    boolean empty = transforms.isEmpty();
                    Painter transformed = chain.lastResult;
                    if (!empty) {
                        // Let every registered transform adjust the previous result
                        TransformScope scope = new TransformScope(transformed);
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) transforms.get(i)).invoke(scope);
                        }
                        transformed = scope.result;
                    }
                    chain.lastResult = transformed;
                    if (transformed != null) {
                        base = transformed;
                    }
                }
                return base;
            case 13:
                kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) this.target;
                FlowController flowController = (FlowController) this.argument;
                // Starts the auto-connect coroutine in the given scope and returns TRUE at once,
                // without waiting for it to finish.
                CoroutineUtils.launch(scopeHolder, null, null, new AutoConnectCoroutine(flowController, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 14:
                Context ctx = (Context) this.target;
                BluetoothHeadsetMonitorViewModel vm = (BluetoothHeadsetMonitorViewModel) this.argument;
                // The helper singleton must be initialized first; otherwise throwIllegalState is
                // called, and null is returned if that call comes back.
                if (WakeOnLanHelper.instance == null) {
                    IllegalStateReporter.throwIllegalState("instance not initialized please call init() before");
                    return null;
                }
                ctx.getClass();
                // Opens the system application-details settings screen for this package, then
                // marks bluetooth as not starting and records a pending switch on the view model
                // so the change can be picked up later.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ctx.getApplicationContext().getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                ctx.startActivity(intent);
                vm.bluetoothStarting.setValue(Boolean.FALSE);
                vm.switchPending = true;
                return SentinelMarker.INSTANCE;
            case 15:
                HiddenSet search = (HiddenSet) this.target;
                kotlinx.coroutines.CoroutineScope scopeHolder2 = (kotlinx.coroutines.CoroutineScope) this.argument;
                // The sheet coroutine is launched only when the state selector accepts
                // PartiallyExpanded; TRUE is returned either way.
                if (((Boolean) search.stateSelector.invoke(SheetState.PartiallyExpanded)).booleanValue()) {
                    CoroutineUtils.launch(scopeHolder2, null, null, new SheetStateCoroutine(search, null, (byte) 8), 3);
                }
                return Boolean.TRUE;
            case 16:
                Function0 boundsProvider = (Function0) this.argument;
                LayoutNodeHolder holder = (LayoutNodeHolder) this.target;
                // Bounds from the provider win when it exists and yields non-null. Otherwise a
                // rect is built from zero and the holder's offset if its layout node is attached;
                // a detached node gives null.
                if (boundsProvider != null) {
                    BoundsRect provided = (BoundsRect) boundsProvider.invoke();
                    if (provided != null) {
                        return provided;
                    }
                }
                LayoutNodeHolder holderOrNull = holder.getLayoutNode().isAttached ? holder : null;
                return holderOrNull == null ? null : UiHelpers2.rectFromPoints(0L, UiHelpers2.toRawFloatBits(holderOrNull.offset));
            case 17:
                DrawInvalidator invalidator = (DrawInvalidator) this.target;
                InvalidationEvent invalidationEvent = (InvalidationEvent) this.argument;
                invalidator.onInvalidate.invoke(invalidationEvent);
                return SentinelMarker.INSTANCE;
            case 18:
                SchedulerRequest req = (SchedulerRequest) this.target;
                UUID scheduledId = (UUID) this.argument;
                ConnectionController2 controller2 = req.connectionController;
                controller2.getClass();
                // The event for the scheduled id is dispatched to the controller first, then the
                // scheduler is asked to run whatever work items are eligible.
                controller2.dispatch(new u4(req, scheduledId, (byte) 18));
                Schedulers.scheduleEligibleWork(req.executor, req.connectionController, req.workItems);
                return SentinelMarker.INSTANCE;
            case 19:
                Function1 listener = (Function1) this.target;
                DialogEvent event = (DialogEvent) this.argument;
                // A null listener makes this branch a no-op.
                if (listener != null) {
                    listener.invoke(event);
                }
                return SentinelMarker.INSTANCE;
            case 20:
                ContactRef contact = (ContactRef) this.target;
                ContentValue content = (ContentValue) this.argument;
                // Returns a one-element list holding the contact and content as a Pair.
                return kotlin.collections.CollectionsKt.listOf(new kotlin.Pair(contact, content));
            case 21:
                ViewModelContextElement parentScope = (ViewModelContextElement) this.target;
                Object defaultValue = this.argument;
                Composer targetScopeComposer = parentScope.owner;
                BlockTable blockTable = targetScopeComposer.table;
                // The first reader only locates the value; matching uses identity (==), not
                // equals, both for the raw object and for the contract of an ItemWithRequestCode
                // wrapper.
                SlotReader read = blockTable.openReader();
                SlotLocation slotLocation = null;
                // Find the first group whose key or one of whose slots holds the value (directly or wrapped)
                try {
                    search:
                    for (int groupIndex = 0; groupIndex < blockTable.groupCount; groupIndex++) {
                        if (read.hasObjectAt(groupIndex)) {
                            Object groupValue = read.objectAt(groupIndex);
                            if (groupValue == defaultValue) {
                                slotLocation = new SlotLocation(groupIndex, null);
                                break;
                            }
                            ItemWithRequestCode groupWrapper = groupValue instanceof ItemWithRequestCode ? (ItemWithRequestCode) groupValue : null;
                            if ((groupWrapper != null ? groupWrapper.contract : null) == defaultValue) {
                                slotLocation = new SlotLocation(groupIndex, null);
                                break;
                            }
                        }
                        int[] groups = read.groups;
                        int groupElementsStart = ModificationGuard.anchorOf(groups, groupIndex);
                        int nextGroup = groupIndex + 1;
                        // Slot count is the next group's start, read from field 4 of its five-int
                        // record, minus this group's start from anchorOf; the last group uses the
                        // reader's end. Example: start 10 and next start 14 gives 4 slots.
                        int slotCount = (nextGroup < read.count ? groups[(nextGroup * 5) + 4] : read.end) - groupElementsStart;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slotValue = read.slotAt(groupIndex, slotIndex);
                            // A slot matches when it is the value itself or wraps it as its
                            // contract; any other slot is skipped.
                            if (slotValue != defaultValue) {
                                ItemWithRequestCode slotWrapper = slotValue instanceof ItemWithRequestCode ? (ItemWithRequestCode) slotValue : null;
                                if ((slotWrapper != null ? slotWrapper.contract : null) != defaultValue) {
                                    continue;
                                }
                            }
                            slotLocation = new SlotLocation(groupIndex, Integer.valueOf(slotIndex));
                            break search;
                        }
                    }
                } finally {
                    // Closed in finally so the reader is released even when the search throws or
                    // exits early.
                    read.close();
                }
                List compositionLocals;
                // A match opens a fresh reader to collect the found slots and appends the
                // composer's current scope; no match yields an empty list. Either result is paired
                // with the composer's providers.
                if (slotLocation != null) {
                    int foundGroup = slotLocation.groupIndex;
                    Integer foundSlot = slotLocation.slotIndex;
                    SlotReader slotReader = blockTable.openReader();
                    ArrayList slots;
                    try {
                        slots = ActionBarController.collectSlots(slotReader, foundGroup, foundSlot);
                    } finally {
                        slotReader.close();
                    }
                    compositionLocals = kotlin.collections.CollectionsKt.plus(slots, targetScopeComposer.currentScope());
                } else {
                    compositionLocals = kotlin.collections.EmptyList.INSTANCE;
                }
                return new ProviderResult(compositionLocals, targetScopeComposer.providers);
            case 22:
                ConnectViewModel viewModel = (ConnectViewModel) this.target;
                ConnectScreenActions actions = (ConnectScreenActions) this.argument;
                // The loading flag is cleared before the start-session click is forwarded.
                viewModel.clearLoadingFlag();
                actions.onStartSessionClick.invoke();
                return SentinelMarker.INSTANCE;
            case 23:
                Function1 listener2 = (Function1) this.target;
                ConnectFragment fragment = (ConnectFragment) this.argument;
                // With a listener, the crash flag is cleared and the trial-ended dialog is shown.
                // If subscribing is visible the buttons are upgrade and cancel; otherwise the only
                // button is cancel and the second label is null. Each button gets its own
                // ConnectFragmentAction kind, 2 and 3 or 4 and 5.
                if (listener2 != null) {
                    ConnectViewModel connectViewModel = fragment.viewModel;
                    if (connectViewModel != null) {
                        connectViewModel.clearCrashFlag();
                    }
                    if (fragment.subscribeVisible) {
                        listener2.invoke(new DialogHost2(fragment.getString(R.string.trial_ended_dialog_title), fragment.getString(R.string.trial_ended_dialog_description), Objects.requireNonNull(fragment.getString(R.string.in_app_purchase_upgrade_button_label)), new ConnectFragmentAction(fragment, (byte) 2), fragment.getString(R.string.dialog_option_cancel), new ConnectFragmentAction(fragment, (byte) 3)));
                    } else {
                        listener2.invoke(new DialogHost2(fragment.getString(R.string.trial_ended_dialog_title), fragment.getString(R.string.trial_ended_dialog_description), Objects.requireNonNull(fragment.getString(R.string.dialog_option_cancel)), new ConnectFragmentAction(fragment, (byte) 4), null, new ConnectFragmentAction(fragment, (byte) 5)));
                    }
                }
                return SentinelMarker.INSTANCE;
            case 24:
                NetworkValidator networkValidator = (NetworkValidator) this.target;
                NetworkAvailabilityCallback callback2 = (NetworkAvailabilityCallback) this.argument;
                // Stops delivery of network availability events to this callback.
                networkValidator.connectivityManager.unregisterNetworkCallback(callback2);
                return SentinelMarker.INSTANCE;
            case 25:
                ContactInfoViewModel viewModel2 = (ContactInfoViewModel) this.target;
                MutableState onSave = (MutableState) this.argument;
                viewModel2.clearEditFields();
                ((Function0) onSave.getValue()).invoke();
                return SentinelMarker.INSTANCE;
            case 26:
                ContactInfoViewModel viewModel3 = (ContactInfoViewModel) this.target;
                Function0 onSave2 = (Function0) this.argument;
                kotlinx.coroutines.flow.MutableStateFlow flow = viewModel3.uiState;
                // Each retry rebuilds the copy from the latest flow value, so a concurrent update
                // is not overwritten; onSave runs once, only after the write succeeds.
                while (true) {
                    Object oldFlowValue = flow.getValue();
                    Object newState = ContactInfoScreenUiState.copy((ContactInfoScreenUiState) oldFlowValue, null, false, null, null, false, false, null, false, false, false, false, 1535);
                    if (flow.compareAndSet(oldFlowValue, newState)) {
                        onSave2.invoke();
                        return SentinelMarker.INSTANCE;
                    }
                }
            case 27:
                Function1 handler = (Function1) this.target;
                ContactEvent envelope = (ContactEvent) this.argument;
                // The handler always gets the contact; a session statistic is reported only when
                // the event carries a type.
                handler.invoke(envelope.contact);
                SessionEventType eventType = envelope.sessionEvent;
                if (eventType != null) {
                    StatisticsReporter.report(eventType);
                }
                return SentinelMarker.INSTANCE;
            case 28:
                ContactListViewModel listVm = (ContactListViewModel) this.target;
                ContactListFilter listFilter = (ContactListFilter) this.argument;
                kotlinx.coroutines.flow.MutableStateFlow presentationState = listVm.uiState;
                while (true) {
                    Object stateSnapshot = presentationState.getValue();
                    ContactsScreenUiState presentation = (ContactsScreenUiState) stateSnapshot;
                    // Re-sorts the already filtered contacts with the new filter and stores that
                    // filter in the copy, retrying if the state changed meanwhile.
                    List<ContactsEntry> sorted = ContactListViewModel.sortContacts(presentation.filteredContacts, listFilter);
                    if (presentationState.compareAndSet(stateSnapshot, ContactsScreenUiState.copy(presentation, null, sorted, false, false, false, false, false, false, listFilter, null, 0, 0, false, null, false, null, false, false, 261853))) {
                        return SentinelMarker.INSTANCE;
                    }
                }
            default:
                ContactListViewModel tabVm = (ContactListViewModel) this.target;
                AccountType2 tabType = (AccountType2) this.argument;
                kotlinx.coroutines.flow.MutableStateFlow tabState = tabVm.uiState;
                while (true) {
                    Object currentState = tabState.getValue();
                    ContactsScreenUiState oldPresentation = (ContactsScreenUiState) currentState;
                    // The full contact list is filtered by the tab and then sorted with the stored
                    // sort order, so switching tabs keeps the current sort; the tab type is
                    // written into the new state.
                    List<ContactsEntry> filtered = ContactListViewModel.filterByTab(oldPresentation.contacts, tabType);
                    List<ContactsEntry> sortedByTab = ContactListViewModel.sortContacts(filtered, oldPresentation.sortOrder);
                    if (tabState.compareAndSet(currentState, ContactsScreenUiState.copy(oldPresentation, null, sortedByTab, false, false, false, false, false, false, null, tabType, 0, 0, false, null, false, null, false, false, 261565))) {
                        return SentinelMarker.INSTANCE;
                    }
                }
        }
    }
}
