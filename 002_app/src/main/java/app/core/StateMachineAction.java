/*
 * Packs up to three captured objects and a kind tag into a no-argument callback. invoke switches
 * on the tag and casts owner, payload and context back to the types that branch expects, so the
 * constructor that built the instance must match the branch that runs. The branches cover
 * unrelated UI and platform tasks: account deletion checks, launching intents, clipboard reads,
 * coroutine launches, Compose layout and composition state, and network callback cleanup. Most
 * branches return Unit. A few return a computed value such as Boolean.TRUE, a translated rectangle
 * or a new state object, and some may return null.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Lazy;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.remotecontrollib.swig.DeleteAccountViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateMachineAction implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own cases, and every other byte
     * value, including negative ones, falls to the account-click default.
     */
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final Object context;

    /**
     * Stores the three objects in owner, payload and context in argument order.
     */
    public StateMachineAction(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.owner = obj;
        this.payload = obj2;
        this.context = obj3;
    }

    /**
     * Stores the first three arguments in owner, payload and context in that order, whatever their
     * parameter names say.
     */
    public StateMachineAction(Object payload, Object owner, Object extra3, Object context5, byte kind) {
        this.kind = kind;
        this.owner = payload;
        this.payload = owner;
        this.context = extra3;
    }

    /**
     * Fills the field layout read by kinds 1 and 25, where context is the Android Context and
     * owner is the ActionSource that launches the intent.
     */
    public StateMachineAction(Context context, ActionSource actionSource, Lazy lazy, byte kind) {
        this.kind = kind;
        this.context = context;
        this.owner = actionSource;
        this.payload = lazy;
    }

    /**
     * Fixes kind to 3, the clipboard branch, so this constructor needs no tag argument.
     */
    public StateMachineAction(ClipboardSource clipboardSource, Context context, Lazy lazy) {
        this.kind = 3;
        this.owner = clipboardSource;
        this.context = context;
        this.payload = lazy;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                MainSettingsViewModel mainSettingsViewModel = (MainSettingsViewModel) this.owner;
                SettingsActionHandler settingsActionHandler = (SettingsActionHandler) this.payload;
                Context context = (Context) this.context;
                // The network check runs first, so an offline user sees the no-internet state even
                // for a company account. Only when online does the native company-account check
                // decide between the error dialog and the deletion confirmation.
                if (!NetworkMonitor.isOnline()) {
                    PermissionRequestor.request(settingsActionHandler, context, NoInternetState.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                } else if (DeleteAccountViewModelSWIGJNI.DeleteAccountViewModel_IsCompanyAccount(mainSettingsViewModel.deleteAccountViewModel.derivedNativePtr, mainSettingsViewModel.deleteAccountViewModel)) {
                    mainSettingsViewModel.setStatus(AccountDialogType.DeleteCompanyAccountError);
                    return kotlin.Unit.INSTANCE;
                } else {
                    mainSettingsViewModel.setStatus(AccountDialogType.ConfirmAccountDeletion);
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 1: {
                Context context = (Context) this.context;
                ActionSource actionSource = (ActionSource) this.owner;
                ValueSource2 valueSource2 = (ValueSource2) this.payload;
                Intent intent = new Intent(context, QRCodeAssignmentActivity.class);
                ArrayList arrayList = new ArrayList();
                // Groups whose UUID is null are skipped, so the extra holds only real ids. An
                // empty group list still launches the activity, with an empty list.
                Iterator it = ((GroupsState) valueSource2.getValue()).groups.iterator();
                while (it.hasNext()) {
                    UUID uuid = UiHelpers2.getUuidValue((GroupInfo) it.next());
                    String uuidString = uuid != null ? uuid.toString() : null;
                    if (uuidString != null) {
                        arrayList.add(uuidString);
                    }
                }
                intent.putStringArrayListExtra("groupIds", new ArrayList<>(arrayList));
                actionSource.launch(intent, null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AppUpdateHandler appUpdateHandler = (AppUpdateHandler) this.owner;
                Function1 notifyFailure = (Function1) this.payload;
                UpdateRequest updateRequest = (UpdateRequest) this.context;
                // These getClass calls act as null checks: a null handler or callback throws
                // NullPointerException before any intent is built.
                appUpdateHandler.getClass();
                notifyFailure.getClass();
                Context context = appUpdateHandler.context;
                String url = appUpdateHandler.url;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.addFlags(268435456);
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = appUpdateHandler.config.packageName;
                    // A missing package name becomes an empty string before the lookup; that
                    // lookup is what decides whether the URL is opened or failure is reported.
                    if (packageName == null) {
                        packageName = "";
                    }
                    // The URL is opened only when the configured package has a launch intent.
                    // Otherwise, or if no activity handles the view intent, the callback gets
                    // InstallationVendorNotFound.
                    if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                        context.startActivity(intent);
                    } else {
                        notifyFailure.invoke(InstallationResult.InstallationVendorNotFound);
                    }
                } catch (ActivityNotFoundException e) {
                    notifyFailure.invoke(InstallationResult.InstallationVendorNotFound);
                }
                updateRequest.getClass();
                // Statistics are reported after both outcomes, so the accepted-update event is
                // sent even when the vendor was not found.
                AppUpdateStatisticsReporter.reportStatistics(new UpdateStatisticsEvent(UpdateAction.UserAcceptedUpdateRequest, updateRequest, null, false, 12));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ClipboardSource clipboardSource = (ClipboardSource) this.owner;
                Context context = (Context) this.context;
                Lazy lazy = (Lazy) this.payload;
                // Only the first item of the primary clip is read. If there is no clip, no item or
                // no text, the lazy value keeps its old content.
                ClipData primaryClip = MathUtils.getClipboardManager(clipboardSource).getPrimaryClip();
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        CharSequence coerceToText = itemAt.coerceToText(context);
                        if (coerceToText != null) {
                            lazy.setValue(coerceToText.toString());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ActionTracker actionTracker = (ActionTracker) this.owner;
                // The tracker is cleared before the counter is touched.
                actionTracker.clear();
                ConnectState connectState = (ConnectState) this.payload;
                CoroutineRefHolder coroutineRefHolder = (CoroutineRefHolder) this.context;
                AtomicInteger atomicInteger = (AtomicState) connectState.counter;
                int index = coroutineRefHolder.index;
                int current;
                // Decrements only when the tag in the top bits matches this holder's index.
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == index ? current - 1 : current));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                FlowController flowController = (FlowController) this.owner;
                Lazy lazy = (Lazy) this.context;
                // Nothing happens while the controller is inactive. When active, the coroutine is
                // started first and the lazy flag is cleared after.
                if (flowController.isActive()) {
                    CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) this.payload, null, null, new CoroutineTask(flowController, null, (byte)1), 3);
                    lazy.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                HiddenSet hiddenSet = (HiddenSet) this.owner;
                // The update coroutine is launched only if the predicate accepts
                // SheetState.Expanded, but the branch returns TRUE either way.
                if (((Boolean) hiddenSet.expandedPredicate.invoke(SheetState.Expanded)).booleanValue()) {
                    CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) this.payload, null, null, new HiddenSetUpdater((HiddenSet) this.context, null, (byte)7), 3);
                }
                return Boolean.TRUE;
            }
            case 7: {
                HiddenSet hiddenSet = (HiddenSet) this.owner;
                hiddenSet.providerA = (ResultProvider) this.payload;
                hiddenSet.providerB = (ResultProvider) this.context;
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                BringIntoViewHelper bringIntoViewHelper = (BringIntoViewHelper) this.owner;
                // A null result from computeBounds makes the branch return null without checking
                // placement.
                BoundsRect computeBounds = BringIntoViewHelper.computeBounds(bringIntoViewHelper, (LayerNode) this.payload, (ScrollRequest) this.context);
                if (computeBounds != null) {
                    SessionHost sessionHost = bringIntoViewHelper.host;
                    // A packed size of -1 only triggers a warning; the translation still proceeds.
                    if (PackedSize.isEqual(sessionHost.packedSize, -1L)) {
                        Validation.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset.
                    return computeBounds.translate(sessionHost.computeRelativeOffset(computeBounds, sessionHost.getLastSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 9: {
                ConnectViewModel connectViewModel = (ConnectViewModel) this.owner;
                ConnectFragment connectFragment = (ConnectFragment) this.payload;
                ComposeView composeView = (ComposeView) this.context;
                ContactApiWrapper contactApiWrapper = connectFragment.eventHandler;
                Context context = composeView.getContext();
                context.getClass();
                contactApiWrapper.getClass();
                BaseFragment fragment = (ConnectFragment) contactApiWrapper.target;
                Intent crashLogIntent = CrashLogSender.createIntent(context);
                try {
                    // With no attached activity the crash log is only logged as unsent. If no app
                    // can handle the intent, a FragmentTask is launched in the fragment's scope
                    // instead.
                    if (fragment.getActivity() != null) {
                        fragment.startActivity(crashLogIntent);
                    } else {
                        AppLog.error("ConnectFragment", "could not send crashlog: Activity is NULL");
                    }
                } catch (ActivityNotFoundException e) {
                    CoroutineUtils.launch(ScopeUtils.scopeOf(fragment), null, null, new FragmentTask(fragment, null, (byte) 9), 3);
                }
                // The crash is recorded on the view model after every outcome of the send attempt.
                connectViewModel.recordCrash();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ChainProvider chainProvider = (ChainProvider) this.owner;
                ListProvider listProvider = (ListProvider) this.payload;
                // Reads the snapshot value from the context holder and the current list from the
                // provider, and returns whatever the cleaner produces.
                return chainProvider.cleaner.clean(((ContextHolder) this.context).snapshot.value, listProvider.get());
            }
            case 11: {
                SessionHost sessionHost = (SessionHost) this.owner;
                AnimatedFloatState animatedFloatState = (AnimatedFloatState) this.payload;
                OffsetClamper offsetClamper = (OffsetClamper) this.context;
                PrefetchState prefetchState = sessionHost.prefetchState;
                // Pending requests are drained from the end of the vector. Each one whose
                // rectangle is null or can be consumed is removed and its continuation resumed
                // with Unit. The loop stops at the first rectangle that cannot be consumed,
                // leaving it and any earlier entries pending.
                while (prefetchState.pending.size != 0) {
                    ObjectArrayList2 objectArrayList = prefetchState.pending;
                    int size = objectArrayList.size;
                    Object[] elements = objectArrayList.elements;
                    if (size == 0) {
                        ErrorReporter.report("MutableVector is empty.");
                        return null;
                    } else {
                        BoundsRect boundsRect = (BoundsRect) ((PendingEntry) elements[size - 1]).source.get();
                        if (boundsRect == null ? false : !SessionHost.tryConsume(sessionHost, boundsRect, 0L, 0L, 3)) {
                            break;
                        }
                        ObjectArrayList2 pendingList = prefetchState.pending;
                        ((PendingEntry) pendingList.removeAt(pendingList.size - 1)).continuation.resumeWith(kotlin.Unit.INSTANCE);
                    }
                }
                // A deferred reset is cleared only when its rectangle exists and is consumed.
                // Otherwise needsReset stays set for the next run.
                if (sessionHost.needsReset) {
                    BoundsRect deferredRect = (BoundsRect) sessionHost.deferred.get();
                    if (deferredRect != null && SessionHost.tryConsume(sessionHost, deferredRect, 0L, 0L, 3)) {
                        sessionHost.needsReset = false;
                    }
                }
                // The animated value is recomputed on every run, whether or not any pending
                // request was resumed.
                animatedFloatState.value = sessionHost.computeOffset(offsetClamper, 0L);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                ErrorState2 errorState2 = (ErrorState2) this.owner;
                Function1 function1 = (Function1) this.payload;
                Function0 function0 = (Function0) this.context;
                // Either the failed or the pending flag short-circuits to the Function1 with
                // SuccessState. Only when both are false does the Function0 run.
                if (errorState2.failed || errorState2.pending) {
                    function1.invoke(SuccessState.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.owner;
                ContactItemBase contactItemBase = (ContactItemBase) this.payload;
                Function1 function1 = (Function1) this.context;
                // The order is fixed: session info is stored, the callback gets the item's
                // sessionInfo, and then its details are shown. The item must be a SessionInfoItem,
                // or the casts throw.
                deviceSessionViewModel.setSessionInfo(contactItemBase);
                function1.invoke(((SessionInfoItem) contactItemBase).sessionInfo);
                deviceSessionViewModel.showDetails(((SessionInfoItem) contactItemBase).sessionInfo.details);
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                // Starts a coroutine in the owner scope that wraps the payload Function0 and the
                // context suspend function.
                CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) this.owner, null, null, new SuspendLambdaState2((Function0) this.payload, (SuspendFunction) this.context, null, (byte)16), 3);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Function1) this.owner).invoke(new DispatchTask3((DeviceSessionViewModel) this.payload, (Lazy) this.context, (byte)3));
                return kotlin.Unit.INSTANCE;
            case 16:
                ((Function1) this.owner).invoke(new SuspendDispatch((kotlinx.coroutines.CoroutineScope) this.payload, (SuspendFunction) this.context, (byte)0));
                return kotlin.Unit.INSTANCE;
            case 17: {
                Composer composer = (Composer) this.owner;
                // Composes content with a temporary alignment and saved value. The composer's
                // value slot, int stack and cache are swapped out, and the holder's in-progress
                // flag is cleared. The int stack and cache are nulled so the nested composition
                // starts without them. Each finally block restores its saved piece in reverse
                // order even when composeContent throws, so the outer composition sees its own
                // state again.
                ScopeHolder scopeHolder = composer.scopeHolder;
                Alignment alignment = scopeHolder.current;
                try {
                    scopeHolder.current = (Alignment) this.payload;
                    SavedValue savedValue = (SavedValue) this.context;
                    SavedValue previousValue = composer.valueSlot;
                    int[] previousIntStack = composer.intStack;
                    IntKeyCache intKeyCache = composer.cache;
                    composer.intStack = null;
                    composer.cache = null;
                    try {
                        composer.valueSlot = savedValue;
                        boolean previousInProgress = scopeHolder.inProgress;
                        try {
                            scopeHolder.inProgress = false;
                            composer.composeContent(null, null);
                            scopeHolder.inProgress = previousInProgress;
                            return kotlin.Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            scopeHolder.inProgress = previousInProgress;
                            throw throwable;
                        }
                    } finally {
                        composer.valueSlot = previousValue;
                        composer.intStack = previousIntStack;
                        composer.cache = intKeyCache;
                    }
                } finally {
                    scopeHolder.current = alignment;
                }
            }
            case 18: {
                ChangeTracker changeTracker = (ChangeTracker) this.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.payload;
                // The network callback is unregistered only while the tracker's value is true.
                if (changeTracker.value) {
                    Logger2.getInstance().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback((io.sentry.android.core.internal.util.b) this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Lazy callbackState = (Lazy) this.owner;
                Lazy pendingState = (Lazy) this.payload;
                Lazy visibleState = (Lazy) this.context;
                // The pending action is read before its state is cleared, so it can still run
                // after the clear.
                final Function0 pendingAction = (Function0) pendingState.getValue();
                // Steps run in this order: the visible state is set to false, the pending state to
                // null, then the stored callback runs, and last the saved pending action if there
                // was one.
                visibleState.setValue(Boolean.FALSE);
                pendingState.setValue(null);
                ((Function0) callbackState.getValue()).invoke();
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                DerivedStateImpl derivedStateImpl = (DerivedStateImpl) this.owner;
                SessionContext sessionContext = (SessionContext) this.payload;
                PairHolder pairHolder = (PairHolder) this.context;
                ValueRecord recordPositions = (ValueRecord) derivedStateImpl.getValue();
                PageRecord recordPages = (PageRecord) ((PageWindow) sessionContext.holder.pageWindow).getValue();
                // Combines the derived positions and the current page window into a new
                // SessionState. Each call creates a fresh state object.
                return new SessionState(sessionContext, recordPositions, pairHolder, new ItemTouchState(recordPages, recordPositions));
            }
            case 21: {
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.owner;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.payload;
                FloatHalfTransform floatHalfTransform = (FloatHalfTransform) this.context;
                IntrinsicScope intrinsicScope = (IntrinsicScope) coroutineScopeHolder.scope;
                ObjectMap objectMap = intrinsicScope.map;
                // The map and each per-transform entry are created on first use and then reused.
                // The entry is marked not dirty before function2 runs with it, so function2 can
                // mark it dirty again.
                if (objectMap == null) {
                    objectMap = new ObjectMap();
                    intrinsicScope.map = objectMap;
                }
                MeasureEntry measureEntry = (MeasureEntry) objectMap.get(floatHalfTransform);
                if (measureEntry == null) {
                    measureEntry = new MeasureEntry(intrinsicScope);
                    objectMap.put(floatHalfTransform, measureEntry);
                }
                measureEntry.dirty = false;
                function2.invoke(measureEntry, floatHalfTransform);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Function1 borderIfLegacyPlayback = (Function1) this.owner;
                LayerNode layerNode = (LayerNode) this.payload;
                ChangeTracker changeTracker = (ChangeTracker) this.context;
                // The layer state is read from a static field of LayerNode, not from the node
                // passed in, so all calls share it.
                GraphicsLayerState nodeMaybeLayerState = LayerNode.layerState;
                borderIfLegacyPlayback.invoke(nodeMaybeLayerState);
                boolean shapeChanged = !ObjectUtils.equal(layerNode.lastShape, nodeMaybeLayerState.shape);
                // Despite its name, this flag is true when the clip setting differs from the last
                // one seen.
                boolean nodeCanDrawDirectly = layerNode.lastClip != nodeMaybeLayerState.clip;
                UiUtilsKt outline = nodeMaybeLayerState.shape.createOutline(nodeMaybeLayerState.size, nodeMaybeLayerState.layoutDirection, nodeMaybeLayerState.density);
                nodeMaybeLayerState.outline = outline;
                boolean boundsChanged = !ObjectUtils.equal(layerNode.lastOutlineBounds, outline != null ? outline.getBounds() : null);
                // The tracker records only whether the outline bounds changed, not shape or clip
                // changes.
                changeTracker.value = boundsChanged;
                if (shapeChanged || nodeCanDrawDirectly || boundsChanged) {
                    layerNode.lastShape = nodeMaybeLayerState.shape;
                    layerNode.lastClip = nodeMaybeLayerState.clip;
                    UiUtilsKt currentOutline = nodeMaybeLayerState.outline;
                    BoundsRect roundedBounds = BoundsRect.EMPTY;
                    BoundsRect outlineBounds;
                    // A missing outline or outline without bounds is stored as BoundsRect.EMPTY.
                    if (currentOutline == null || (outlineBounds = currentOutline.getBounds()) == null) {
                        outlineBounds = roundedBounds;
                    }
                    layerNode.lastOutlineBounds = outlineBounds;
                    UiUtilsKt currentOutline2 = nodeMaybeLayerState.outline;
                    if (currentOutline2 != null) {
                        BoundsRect bounds = currentOutline2.getBounds();
                        if (bounds != null) {
                            // The outline bounds are rounded to whole pixels and converted back to
                            // float coordinates. With no outline, boundsRect stays EMPTY.
                            IntRect intRect = RectUtils.roundToIntRect(bounds);
                            float left = intRect.left;
                            float top = intRect.top;
                            float right = intRect.right;
                            float bottom = intRect.bottom;
                            roundedBounds = new BoundsRect(left, top, right, bottom);
                        }
                    }
                    layerNode.boundsRect = roundedBounds;
                    // lastClip has already been updated above, so this checks the new clip value.
                    // The first run only sets initialized and never invalidates. Later runs
                    // invalidate when the clip changed, or when clipping is on and the shape
                    // changed.
                    if (layerNode.initialized && (nodeCanDrawDirectly || (layerNode.lastClip && shapeChanged))) {
                        layerNode.graph.invalidate();
                    }
                }
                layerNode.initialized = true;
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                ActionHandle actionHandle = (ActionHandle) this.owner;
                DispatchHint dispatchHint = (DispatchHint) this.payload;
                DispatchTrace dispatchTrace = (DispatchTrace) this.context;
                if (actionHandle != null) {
                    // With a handle, the view scrolls by the handle's index minus the anchor
                    // index. For example, index 12 with anchor 10 gives scrollTo(2).
                    dispatchHint.scrollTo(dispatchHint.findIndex(actionHandle) - dispatchHint.anchorIndex);
                }
                List items = ActionBarController.buildItems(dispatchHint, null, dispatchHint.anchorIndex, null);
                ItemInfo lastItem = (ItemInfo) CollectionUtils.lastItem(items);
                Integer lastKey = lastItem != null ? lastItem.key : null;
                List itemList = dispatchTrace.computeList(lastKey);
                // When the built items end with a key and the computed list is not empty, the head
                // of the computed list is replaced by an ItemInfo that keeps the head's position
                // but carries that key. The rest of the list is then appended after the built
                // items.
                if (lastKey != null && !itemList.isEmpty()) {
                    ItemInfo firstItem = (ItemInfo) CollectionUtils.firstItem(itemList);
                    itemList = CollectionUtils.concat(kotlin.collections.CollectionsKt.listOf(new ItemInfo(firstItem.position, null, lastKey)), CollectionUtils.subList(1, itemList));
                }
                return new ItemsResult(CollectionUtils.concat(items, itemList), dispatchTrace.hasMore());
            }
            case 24: {
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel = (QrCodeAssignmentViewModel) this.owner;
                Lazy lazy = (Lazy) this.payload;
                MutableIntState state = (MutableIntState) this.context;
                // The assignment is cancelled first, then the text is cleared to an empty string
                // and the int state is set to 3.
                qrCodeAssignmentViewModel.cancelAssignment();
                lazy.setValue("");
                state.setIntValue(3);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Context context = (Context) this.context;
                ActionSource actionSource = (ActionSource) this.owner;
                ((Lazy) this.payload).setValue(Boolean.FALSE);
                // Builds a package URI from this app's package name, so the app-details settings
                // screen opens for this app.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                actionSource.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri), null);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                InputSource inputSource = (InputSource) this.owner;
                ObjectHolder objectHolder = (ObjectHolder) this.payload;
                Resources resources = (Resources) this.context;
                InputOwner inputOwner = ((InputNode) (InputSourceBase) inputSource).owner;
                InputTarget target = null;
                if (inputOwner != null) {
                    target = inputOwner.target;
                }
                InputBinding binding = new InputBinding(target, inputSource);
                InputConfig config = (InputConfig) objectHolder.value;
                // flagsInRange is true for values from 4096 up to 8191, and flagsMatch only for
                // exactly 32768. For example, flags 4100 gives true and false, and 32768 gives
                // false and true.
                int flags = ((BaseInputConfig) config).options.flags;
                boolean flagsInRange = 4096 <= flags && flags < 8192;
                boolean flagsMatch = ((BaseInputConfig) config).options.flags == 32768;
                return new InputResult(binding, flagsInRange, flagsMatch, resources);
            }
            case 27: {
                TextInputState textInputState = (TextInputState) this.owner;
                Function0 function0 = (Function0) this.payload;
                // Dispatches a kind-12 TextInputAction built from the state and function to the
                // focus target, without running it here.
                UiUtilsKt.dispatch((FocusTarget) this.context, new TextInputAction(textInputState, function0, (byte) 12));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                TextInputState textInputState = (TextInputState) this.owner;
                String text = (String) this.payload;
                FocusTarget focusTarget = (FocusTarget) this.context;
                // pendingText is cleared before the new text is set, and the focus target's
                // callback runs only after the text is in place.
                textInputState.pendingText = null;
                textInputState.setText(text);
                ((FocusTargetImpl) focusTarget).callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AccountItem accountItem = (AccountItem) this.owner;
                Function1 function1 = (Function1) this.payload;
                Lazy lazy = (Lazy) this.context;
                // The click is reported before the account is opened with the item's key, so the
                // statistic is recorded even if opening fails.
                StatisticsReporter.report(StatisticsEvent.OnAccountClicked);
                AccountActions.openAccount(function1, lazy, (String) accountItem.key);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
