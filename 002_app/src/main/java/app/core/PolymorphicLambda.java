/*
 * Implements one Function1 whose behaviour is chosen by a type byte, with target and extra holding
 * the two captured values each branch casts to its own types. invoke also casts its argument per
 * branch. It then either performs a side effect and returns SentinelMarker.INSTANCE, or returns a
 * new object built from the captured values. The branches span Compose state writes, view updates,
 * settings persistence, coroutine launches and listener registration. Casts are unchecked, so a
 * mismatch between type and the captured objects only fails with ClassCastException when invoke
 * runs.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;
import com.ixnevan.remotecontrolviewlib.view.session.RcSessionExtraToolbarView;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthQrScannerActivityViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationQrScannerActivityViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PolymorphicLambda implements Function1 {
    /**
     * Values 0 to 28 have their own cases; any other value, such as the 29 created in case 27,
     * runs the default branch.
     */
    public final byte type;
    /**
     * target and extra carry no fixed type; each must match what the branch for type expects.
     */
    public final Object target;
    public final Object extra;

    /**
     * Nothing checks that the byte fits the objects passed; callers must pair them correctly.
     */
    public PolymorphicLambda(Object target, Object extra, byte type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * scopeOwner is not stored; only the range and the callback are kept for case 21.
     */
    public PolymorphicLambda(ScopeOwner scopeOwner, TaggedRange target, Callback extra) {
        this.type = 21;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The state goes to extra and the handler to target, the order case 20 reads them back in.
     */
    public PolymorphicLambda(MutableState extra, ChannelHandler target) {
        this.type = 20;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        float unitSign = 1.0F;
        float defaultLeft = 0.0F;
        Combinable fallback = null;
        SessionFactory3 shape = null;
        // obj2 serves as a scratch result in cases 1, 21 and 22 and starts null on each call.
        Object obj2 = null;
        switch (this.type) {
            // A false permission result reports denial to the native view model and sets the
            // denied state to true; true only reports the grant, and this branch never sets the
            // state back to false.
            case 0:
                SwitchStateHolder switchStateHolder = (SwitchStateHolder) this.target;
                MutableState isCameraPermissionDenied = (MutableState) this.extra;
                if (!((Boolean) obj).booleanValue()) {
                    IDeviceAuthenticationQrScannerActivityViewModel iDeviceAuthenticationQrScannerActivityViewModel = switchStateHolder.viewModel;
                    IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsDenied(iDeviceAuthenticationQrScannerActivityViewModel.nativePtr, iDeviceAuthenticationQrScannerActivityViewModel);
                    isCameraPermissionDenied.setValue(Boolean.TRUE);
                } else {
                    IDeviceAuthenticationQrScannerActivityViewModel iDeviceAuthenticationQrScannerActivityViewModel2 = switchStateHolder.viewModel;
                    IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_ReportCameraPermissionIsGranted(iDeviceAuthenticationQrScannerActivityViewModel2.nativePtr, iDeviceAuthenticationQrScannerActivityViewModel2);
                }
                return SentinelMarker.INSTANCE;
            // Maps the chosen label back to a QualityOption by comparing it with each entry's
            // localized label; the first match wins, and an unmatched label falls back to
            // AUTOMATIC.
            case 1:
                QualitySettingsHandler qualityHandler = (QualitySettingsHandler) this.target;
                Context appContext = (Context) this.extra;
                String selectedLabel = (String) obj;
                Iterator iterator = QualityOption.entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (LiteralUtils.areEqual(appContext.getString(((QualityOption) next).labelResId), selectedLabel)) {
                        obj2 = next;
                        break;
                    }
                }
                QualityOption option = (QualityOption) obj2;
                if (option == null) {
                    option = QualityOption.AUTOMATIC;
                }
                // The value goes to shared preferences with commit, which writes synchronously,
                // and to user Settings. A settings-changed event then names the preference key,
                // and the shown label is updated.
                SharedPreferences.Editor editor = qualityHandler.preferences.edit();
                byte qualityValue = option.value;
                editor.putInt("QUALITY_SETTINGS_INT", qualityValue);
                editor.commit();
                Settings.setInt(SettingScope.USER, SettingKey.P_REMOTE_QUALITYMODE, qualityValue);
                EventProperties eventParameters = new EventProperties();
                eventParameters.putString(EventParam.EP_SETTINGS_KEY, "QUALITY_SETTINGS_INT");
                qualityHandler.eventHub.triggerEvent(EventType.EVENT_SETTINGS_CHANGED, eventParameters);
                qualityHandler.qualityLabel.update(option.labelResId);
                return SentinelMarker.INSTANCE;
            // Selection picks the tint: the second colour of tintColors when selected, the first
            // otherwise.
            case 2:
                ImageView imageView = (ImageView) this.target;
                ListItemModel listItemModel = (ListItemModel) this.extra;
                Boolean isSelected = (Boolean) obj;
                int stable = RcSessionExtraToolbarView.stable;
                imageView.setSelected(isSelected);
                imageView.setImageTintList(ColorStateList.valueOf(isSelected.booleanValue() ? ((Number) listItemModel.tintColors.second).intValue()
                        : ((Number) listItemModel.tintColors.first).intValue()));
                return SentinelMarker.INSTANCE;
            // Records the read on the composition and also adds it to the captured read set; a
            // null set only skips that second step.
            case 3:
                CompositionRecorder wrappedComposition = (CompositionRecorder) this.target;
                Object obj3 = obj;
                ReadSet objectSet = (ReadSet) this.extra;
                wrappedComposition.recordRead(obj3);
                if (objectSet != null) {
                    objectSet.add(obj3);
                }
                return SentinelMarker.INSTANCE;
            // Under the scheduler's lock, the captured cause becomes closeCause, with the incoming
            // error attached as suppressed unless it is null or a CancellationException. With no
            // captured cause the error is dropped and closeCause is null. Either way the state
            // ends at ShutDown.
            case 4:
                CompositionScheduler scheduler = (CompositionScheduler) this.target;
                Throwable cause = (Throwable) this.extra;
                Throwable error = (Throwable) obj;
                synchronized (scheduler.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionUtils.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    scheduler.closeCause = cause;
                    scheduler.stateFlow.updateState(null, SchedulerState.ShutDown);
                }
                return SentinelMarker.INSTANCE;
            // Each call stores a new ValueChange pairing the captured previous value with the
            // incoming one.
            case 5:
                ChangeTracker changeTracker = (ChangeTracker) this.target;
                RangeValue previousValue = (RangeValue) this.extra;
                RangeValue currentValue = (RangeValue) obj;
                changeTracker.lastChange.setValue(new ValueChange(previousValue, currentValue));
                return SentinelMarker.INSTANCE;
            // Fills item semantics: floatKey is set to 1.0, a label is added only for a non-null
            // string, and onAction is wrapped in a Callback2 of kind 26 as the action.
            case 6:
                String str2 = (String) this.target;
                Function0 onAction = (Function0) this.extra;
                BindingCallback bindingCallback = (BindingCallback) obj;
                GetterHolder[] getterHolderArr = ItemBindings.getters;
                PropertyKey floatKey = PropertyKeys.floatKey;
                GetterHolder getter = ItemBindings.getters[11];
                Float keyValue = 1.0F;
                bindingCallback.set(floatKey, keyValue);
                if (str2 != null) {
                    ItemBindings.setLabel(bindingCallback, str2);
                }
                bindingCallback.set(SemanticsKeys.action, new AccessibilityActionInfo(null, new Callback2(onAction, (byte) 26)));
                return SentinelMarker.INSTANCE;
            // Uses copyWith selector 1 for a horizontal controller and 2 otherwise, each with 0.0.
            // The result is scaled by -1 when the flag is set and by 1 when it is not.
            case 7:
                EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) this.target;
                ScrollFlingController scrollFlingController = (ScrollFlingController) this.extra;
                TimestampedFlag timestampedFlag = (TimestampedFlag) obj;
                float sign = timestampedFlag.flag ? -1.0F : unitSign;
                long packedValue = timestampedFlag.value;
                edgeEffectScroller.send(1, PackedOffsets.multiply(sign, scrollFlingController.orientation == ScrollAxis.Horizontal
                        ? PackedOffsets.copyWith(0.0F, 1, packedValue) : PackedOffsets.copyWith(0.0F, 2, packedValue)));
                return SentinelMarker.INSTANCE;
            // The argument is ignored; the activity and view model are only wrapped in a
            // DispatchRunnable of kind 13.
            case 8:
                return new DispatchRunnable((Activity) this.target, (SearchViewModel) this.extra, (byte) 13);
            // Attaches a KeyboardVisibilityListener to the decor view's global layout events and
            // returns a DispatchRunnable of kind 14 holding that same view and listener.
            case 9:
                Context context = (Context) this.target;
                IntValueHolder intValueHolder = (IntValueHolder) this.extra;
                context.getClass();
                // getClass() has already rejected null; a context that is not an Activity fails
                // this cast with ClassCastException.
                View decorView = ((Activity) context).getWindow().getDecorView();
                KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(decorView, intValueHolder);
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
                return new DispatchRunnable(decorView, keyboardVisibilityListener, (byte) 14);
            // The UI state's file-transfer flag decides which handler gets the clicked item: file
            // transfer when set, remote control otherwise.
            case 10:
                SearchUiState searchUiState = (SearchUiState) this.target;
                SearchScreenActions searchScreenActions = (SearchScreenActions) this.extra;
                ConnectableItem connectableItem = (ConnectableItem) obj;
                if (searchUiState.isFileTransfer) {
                    searchScreenActions.onFileTransferClick.invoke(connectableItem);
                } else {
                    searchScreenActions.onRemoteControlClick.invoke(connectableItem);
                }
                return SentinelMarker.INSTANCE;
            case 11:
                return new DispatchRunnable((ServiceQueueScreenUiActions) this.target, (SessionContext) this.extra, (byte) 15);
            // The session code is stored as the selection before the callback runs, so anything
            // the callback reads from the view model already has the new code.
            case 12:
                SessionListViewModel sessionListViewModel = (SessionListViewModel) this.target;
                Function1 function1 = (Function1) this.extra;
                SupportSession it = (SupportSession) obj;
                sessionListViewModel.selectedSessionCode = it.getSessioncode();
                function1.invoke(it);
                return SentinelMarker.INSTANCE;
            // The group goes to the first callback, and only after that returns does the second
            // run.
            case 13:
                Function1 function12 = (Function1) this.target;
                Function0 function02 = (Function0) this.extra;
                GroupInfo groupInfo = (GroupInfo) obj;
                function12.invoke(groupInfo);
                function02.invoke();
                return SentinelMarker.INSTANCE;
            // Sends the text by launching a CoroutineTask of kind 26 in the chat scope rather than
            // sending inline.
            case 14:
                kotlinx.coroutines.CoroutineScope chatScope = (kotlinx.coroutines.CoroutineScope) this.target;
                ChatMessagesController chatController = (ChatMessagesController) this.extra;
                String messageText = (String) obj;
                CoroutineUtils.launch(chatScope, null, null, new CoroutineTask(chatController, messageText, null, (byte) 26), 3);
                return SentinelMarker.INSTANCE;
            // The argument is only null-checked. A SessionLifecycleObserver of kind 1 is added to
            // the owner's lifecycle, and the returned DispatchRunnable of kind 16 holds the owner
            // and the observer.
            case 15:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                SessionFeatureController sessionFeatureController = (SessionFeatureController) this.extra;
                ((ActionEvent3) obj).getClass();
                SessionLifecycleObserver sessionLifecycleObserver = new SessionLifecycleObserver(sessionFeatureController, (byte) 1);
                lifecycleOwner.getLifecycle().addObserver(sessionLifecycleObserver);
                return new DispatchRunnable(lifecycleOwner, sessionLifecycleObserver, (byte) 16);
            // Paints the layout node at offset (0, 0) with the placement's callback.
            case 16:
                AbstractLayoutNode layoutNode = (AbstractLayoutNode) this.target;
                PlacementData placementData = (PlacementData) this.extra;
                PainterModifier.paintAbsolute((PainterModifier) obj, layoutNode, 0, 0, placementData.callback);
                return SentinelMarker.INSTANCE;
            // A false result sets the purchase state to FAILED. True leaves that state alone and
            // delivers a bundle with purchase_successful = true under the same key.
            case 17:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                MutableState purchaseStatus = (MutableState) this.extra;
                if (!(Boolean) obj) {
                    purchaseStatus.setValue(PurchaseStatus.FAILED);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("purchase_successful", true);
                    purchaseFragment.getResultOwner().deliverResult("purchase_successful", bundle);
                }
                return SentinelMarker.INSTANCE;
            case 18:
                ScopeHandler scopeHandler = (ScopeHandler) this.target;
                ScopeCallback scopeCallback = (ScopeCallback) this.extra;
                Scope it2 = (Scope) obj;
                scopeHandler.launcher.register(it2, scopeCallback);
                return SentinelMarker.INSTANCE;
            // Scales the canvas size by the factor from calculateShaderSize and writes state only
            // when width or height differs. Example: a 100x50 canvas with factor 2 gives 200x100,
            // and a stored 200x100 is left untouched.
            case 19:
                Function0 calculateShaderSize = (Function0) this.target;
                MutableState searchSize$delegate = (MutableState) this.extra;
                ShaderCacheKey canvasSize = (ShaderCacheKey) obj;
                float floatValue = ((Number) calculateShaderSize.invoke()).floatValue();
                // the key packs the width in the upper and the height in the lower 32 bits
                float width = Float.intBitsToFloat((int) (canvasSize.packed >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (canvasSize.packed & 0xffffffffL)) * floatValue;
                if (Float.intBitsToFloat((int) (((ShaderCacheKey) searchSize$delegate.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((ShaderCacheKey) searchSize$delegate.getValue()).packed & 0xffffffffL)) != height) {
                    // The mask stops sign extension of the height bits from overwriting the width
                    // in the upper half.
                    long j = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    searchSize$delegate.setValue(new ShaderCacheKey(j));
                }
                return SentinelMarker.INSTANCE;
            // The argument is ignored; the captured state and handler are wrapped in a
            // DispatchRunnable of kind 19.
            case 20:
                return new DispatchRunnable((MutableState) this.extra, (ChannelHandler) this.target, (byte) 19);
            // Folds provider parts left to right with combine: primary always, secondary if bit 1
            // is set, tertiary if bit 2, fallback if bit 4. Example: flags 5 gives
            // primary.combine(secondary), then combine(null) for the missing tertiary, then
            // combine(fallback). A null link is skipped rather than combined. getProviderState is
            // read afresh for each part.
            case 21:
                TaggedRange taggedRange = (TaggedRange) this.target;
                IntValueHolder flags = ((Callback) this.extra).flags;
                DeferredHolder deferredHolder = (DeferredHolder) obj;
                ProviderHolder2 providerHolder2 = (ProviderHolder2) taggedRange.item;
                ProviderState providerState = providerHolder2.getProviderState();
                Combinable combinable = providerState != null ? providerState.primary : null;
                Combinable secondary;
                ProviderState secondaryState;
                if ((flags.getIntValue() & 1) != 0 && (secondaryState = providerHolder2.getProviderState()) != null) {
                    secondary = secondaryState.secondary;
                } else {
                    secondary = null;
                }
                if (combinable != null) {
                    secondary = combinable.combine(secondary);
                }
                Combinable tertiary;
                ProviderState tertiaryState;
                if ((flags.getIntValue() & 2) != 0 && (tertiaryState = providerHolder2.getProviderState()) != null) {
                    tertiary = tertiaryState.tertiary;
                } else {
                    tertiary = null;
                }
                if (secondary != null) {
                    tertiary = secondary.combine(tertiary);
                }
                if ((flags.getIntValue() & 4) != 0) {
                    ProviderState fallbackState = providerHolder2.getProviderState();
                    if (fallbackState != null) {
                        fallback = fallbackState.fallback;
                        obj2 = fallback;
                    }
                }
                // If the chain ended null, the result is the fallback alone, or null when bit 4 is
                // clear or no state exists.
                Object combined = tertiary != null ? tertiary.combine(fallback) : obj2;
                ResultBox resultBox = new ResultBox();
                // The holder's deferred is replaced with what the provider returns for a callback
                // of kind 8 that holds a fresh ResultBox, the range and the combined value.
                deferredHolder.deferred = deferredHolder.provider.provide(new OnStartInputCallback(resultBox, taggedRange, combined, (byte) 8));
                return SentinelMarker.INSTANCE;
            // Clips the layer to the range's text path only while the stored layout result belongs
            // to the painter's text. If the texts differ, there is no layout, or the range does
            // not resolve, the layer is left unchanged.
            case 22:
                ScopeOwner scopeOwner = (ScopeOwner) this.target;
                TaggedRange range = (TaggedRange) this.extra;
                GraphicsLayerState state = (GraphicsLayerState) obj;
                StyledText obj5 = scopeOwner.painter;
                ValueState stateHolder = scopeOwner.stateHolder;
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) stateHolder.getValue();
                Path path;
                if (LiteralUtils.areEqual(obj5, textLayoutResult != null ? textLayoutResult.annotated.text : null)) {
                    TextLayoutInfo textLayoutResult2 = (TextLayoutInfo) stateHolder.getValue();
                    if (textLayoutResult2 != null) {
                        LineLayout lineLayout = textLayoutResult2.lineLayout;
                        TaggedRange resolved = ScopeOwner.resolveRange(range, textLayoutResult2);
                        if (resolved != null) {
                            int end = resolved.end;
                            int start = resolved.start;
                            path = textLayoutResult2.pathForRange(start, end);
                            BoundsRect startBounds = textLayoutResult2.boundsAt(start);
                            // end is treated as exclusive, so the last character is end - 1; e.g.
                            // start 3 and end 8 give last 7.
                            int last = end - 1;
                            BoundsRect lastBounds = textLayoutResult2.boundsAt(last);
                            // Within one line the smaller left edge of the first and last
                            // character is used; a range spanning lines uses 0.
                            float left = lineLayout.lineForOffset(start) == lineLayout.lineForOffset(last)
                                    ? Math.min(lastBounds.left, startBounds.left) : defaultLeft;
                            float top = startBounds.top;
                            // flipping both sign bits moves the path by (-left, -top)
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | 0xffffffffL & Float.floatToRawIntBits(top)) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    shape = new SessionFactory3(path);
                    obj2 = shape;
                }
                // obj2 is set only together with shape, so setShape never receives null and
                // clipping is enabled only with a path.
                if (obj2 != null) {
                    state.setShape(shape);
                    state.setClip(true);
                }
                return SentinelMarker.INSTANCE;
            // Paints two optional lists of node pairs. The first carries fixed packed offsets. The
            // second carries offset providers that are invoked at paint time, and a null provider
            // means offset 0. A null list is skipped.
            case 23:
                List list = (List) this.target;
                List list2 = (List) this.extra;
                PainterModifier painterModifier = (PainterModifier) obj;
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        kotlin.Pair pair2 = (kotlin.Pair) list.get(i3);
                        PainterModifier.paintAtLong(painterModifier, (AbstractLayoutNode) pair2.getFirst(), ((OffsetUtils) pair2.getSecond()).packedOffset);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        kotlin.Pair pair22 = (kotlin.Pair) list2.get(i4);
                        Function0 offsetProvider = (Function0) pair22.getSecond();
                        PainterModifier.paintAtLong(painterModifier, (AbstractLayoutNode) pair22.getFirst(), offsetProvider != null ? ((OffsetUtils) offsetProvider.invoke()).packedOffset : 0L);
                    }
                }
                return SentinelMarker.INSTANCE;
            // true shows the view only when the live value is exactly TRUE, and a null value
            // counts as not set; false hides it with GONE.
            case 24:
                androidx.lifecycle.MutableLiveData mutableFlag = (androidx.lifecycle.MutableLiveData) this.target;
                final ToolbarItemViewFab tappedView = (ToolbarItemViewFab) this.extra;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    if (LiteralUtils.areEqual(mutableFlag.getValue(), Boolean.TRUE)) {
                        tappedView.getView().setVisibility(0);
                    }
                } else {
                    tappedView.getView().setVisibility(8);
                }
                return SentinelMarker.INSTANCE;
            // Maps the argument through the captured function and stores the result in the
            // observable.
            case 25:
                ((ObservableValue) this.target).setValue(((Function1) this.extra).invoke(obj));
                return SentinelMarker.INSTANCE;
            // UNDISPATCHED runs the Effect on the current thread until its first suspension; an
            // ActionHandler of kind 6 is returned.
            case 26:
                kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) this.target;
                CoroutineUtils.launch(coroutineScopeHolder3, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new Effect((ActionHolder) this.extra, null), 1);
                return new ActionHandler((byte) 6);
            // Captures the current thread in a type-29 PolymorphicLambda and registers it as a
            // completion handler, so the default branch can later compare against that thread; a
            // CleanupTask of kind 16 is returned.
            case 27:
                ShimmerDelegate shimmerDelegate = (ShimmerDelegate) this.target;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.extra;
                Thread thread = Thread.currentThread();
                CompletionCallback completionCallback = new CompletionCallback(new PolymorphicLambda(thread, coroutineScope, (byte) 29));
                ((CompletionNotifier) shimmerDelegate).addCompletionHandler(completionCallback);
                return new CleanupTask(shimmerDelegate, (byte) 16);
            // Adds the listener to the holder's list and returns a DispatchRunnable of kind 23
            // holding both.
            case 28:
                ActionHolder actionHolder = (ActionHolder) this.target;
                actionHolder.listeners.add((ActionListener) this.extra);
                return new DispatchRunnable(actionHolder, (ActionListener) this.extra, (byte) 23);
            default:
                // Reached for type 29 from case 27 and for any other unlisted type; target is
                // compared as a thread and extra is the scope used otherwise.
                Object dispatchThread = this.target;
                kotlinx.coroutines.CoroutineScope dispatchScope = (kotlinx.coroutines.CoroutineScope) this.extra;
                Function0 function = (Function0) obj;
                // run right away on the registering thread, otherwise launch it in the scope
                if (dispatchThread == Thread.currentThread()) {
                    function.invoke();
                } else {
                    CoroutineUtils.launch(dispatchScope, null, null, new InvokeTask(function, null, (byte) 1), 3);
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
