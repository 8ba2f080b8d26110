/*
 * Packs many small one-argument callbacks into one Function1 class. The kind byte picks a branch
 * in invoke, and payload holds the object that branch captured, cast to the type that branch
 * expects. Branches update or read their payload using the argument, then return either a computed
 * value (a Boolean, Float, Offset, container or bounds) or SentinelMarker.INSTANCE when there is
 * nothing to return. The byte given at construction must match the payload's runtime type for its
 * branch, or the cast throws ClassCastException when invoke runs. Kinds 0 to 28 have explicit
 * branches, and any other value runs the default branch.
 */
package app.core;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.remotecontrolviewlib.preferences.TVChangeResolutionPreference;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance keeps the same
     * behavior for its whole life.
     */
    public final byte kind;
    /**
     * The captured object for the chosen branch; its expected type differs per kind, for example a
     * SliderDrag for kind 4 or a ClampedDelta for any kind without an explicit case.
     */
    public final Object payload;

    public ActionHandler2(Object obj, byte b6) {
        this.kind = b6;
        this.payload = obj;
    }

    /**
     * Builds a kind 26 handler that wraps another ActionHandler2; the marker only selects this
     * overload and is not stored.
     */
    public ActionHandler2(ActionHandler2 payload, ContextMenuMarker marker) {
        this.kind = 26;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the argument the caller supplies, and its expected type also depends on the
        // branch.
        switch (this.kind) {
            case 0:
                SerializerDecoder decoder = (SerializerDecoder) this.payload;
                SnapshotProvider it = (SnapshotProvider) obj;
                // Only StateFactoryMarker inputs are accepted; anything else reaches failRequire
                // with a failed-requirement message.
                if (it instanceof StateFactoryMarker) {
                    StateFactoryMarker stateFactoryMarker = (StateFactoryMarker) it;
                    Object obj2 = null;
                    // A null value skips serialization and yields a container holding null. The
                    // snapshot is still required: getClass() throws NullPointerException on null,
                    // so it serves as a null check.
                    if (stateFactoryMarker.getValue() != null) {
                        Object value = stateFactoryMarker.getValue();
                        value.getClass();
                        obj2 = decoder.serialize(value);
                    }
                    ValueComparator snapshot = stateFactoryMarker.getSnapshot();
                    snapshot.getClass();
                    return new ValueContainer(obj2, snapshot);
                }
                Invariants.failRequire("Failed requirement.");
                return null;
            case 1:
                RemoteControlApplication remoteControlApplication = (RemoteControlApplication) this.payload;
                CrashReportingConfiguration initializer = (CrashReportingConfiguration) obj;
                int i8 = RemoteControlApplication.initialValue;
                initializer.getClass();
                // The work is posted to the main executor rather than run here, so this callback
                // returns before the initializer is applied.
                TaskExecutor.MAIN.execute(new UiTask2(remoteControlApplication, initializer, (byte) 9));
                return SentinelMarker.INSTANCE;
            case 2:
                ConnectionManager2 connectionManager = (ConnectionManager2) this.payload;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // Replaces any earlier draw scope on the connection manager; the getClass() call
                // above rejects null.
                connectionManager.drawScope = drawScope;
                return SentinelMarker.INSTANCE;
            case 3:
                ScopedStore store = ((ScopeHolder) this.payload).scope;
                // With no scope attached, every value is accepted.
                return Boolean.valueOf(store != null ? store.contains(obj) : true);
            case 4:
                SliderDrag sliderDrag = (SliderDrag) this.payload;
                float dragDelta = ((Float) obj).floatValue();
                MutableIntState mutableIntState = sliderDrag.valueState;
                // Adds the drag delta and the fraction left over from earlier drags to the integer
                // value, clamps to [0, upperBound], moves the integer state by the rounded amount
                // and keeps the new fraction for the next drag. Example: value 5, remainder 0.3,
                // delta 2.4, bound 10 gives target 7.7, which is not clamped, so consumed is 2.7,
                // the value becomes 8, the remainder becomes -0.3, and the full 2.4 is reported.
                float target = mutableIntState.getIntValue() + dragDelta + sliderDrag.remainder;
                float coerced = SharedUtils.coerceInFloat(target, 0.0f, sliderDrag.upperBound.getIntValue());
                boolean unchanged = target == coerced;
                float consumed = coerced - mutableIntState.getIntValue();
                int rounded = Math.round(consumed);
                mutableIntState.setIntValue(mutableIntState.getIntValue() + rounded);
                sliderDrag.remainder = consumed - rounded;
                // When clamping cut the move, only the consumed part is reported. Example: value
                // 9, remainder 0, delta 3, bound 10 gives target 12, coerced 10, consumed 1, new
                // value 10 and a return of 1.0.
                return Float.valueOf(unchanged ? dragDelta : consumed);
            case 5:
                Dispatcher dispatcher = (Dispatcher) this.payload;
                long j6 = ((Offset) obj).packedValue;
                long j10 = dispatcher.scrollConfig;
                // The offset's packed long goes straight into scrollByDelta with the dispatcher's
                // config and phase, and the packed result is wrapped back into an Offset.
                return new Offset(dispatcher.scrollByDelta(j10, j6, dispatcher.phase));
            case 6:
                ResultObserver resultObserver = (ResultObserver) this.payload;
                // Losing focus clears the selection by setting index -1; gaining focus leaves the
                // selection as it is.
                if (!((FocusState) obj).isFocused()) {
                    resultObserver.target.setSelectedIndex(-1);
                }
                return SentinelMarker.INSTANCE;
            case 7:
                SelectionPredicate selectionPredicate = (SelectionPredicate) this.payload;
                ItemHolder itemHolder = (ItemHolder) obj;
                // Only items the predicate matches are released; the rest are left untouched.
                if (selectionPredicate.matches(itemHolder.item)) {
                    itemHolder.release();
                }
                return SentinelMarker.INSTANCE;
            case 8:
                ToggleColorSpec colorSpec = (ToggleColorSpec) this.payload;
                BindingCallback bindingCallback = (BindingCallback) obj;
                ColorApplier.apply(bindingCallback, colorSpec.color);
                return SentinelMarker.INSTANCE;
            case 9:
                SizeCalculator2 sizeCalculator = (SizeCalculator2) this.payload;
                ((List) obj).add(sizeCalculator.compute());
                return true;
            case 10:
                SessionScreenViewModel sessionScreenViewModel = (SessionScreenViewModel) this.payload;
                GroupInfo it2 = (GroupInfo) obj;
                it2.getClass();
                Number number = UiHelpers2.getIntValue(it2);
                if (number != null) {
                    int intValue4 = number.intValue();
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionScreenViewModel.state;
                    // Compare-and-set retry loop: if another writer changes the state between
                    // getValue and compareAndSet, the copy is rebuilt from the newer value, so
                    // concurrent updates are not lost. The copy passes intValue4 together with the
                    // fixed arguments shown.
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value2, SessionInfoUiState.copy((SessionInfoUiState) value2, null, false, null, null, null, null, intValue4, false, false, false, false, false, false, false, false, 32703))) {
                            return SentinelMarker.INSTANCE;
                        }
                    }
                }
                // Reached only when the group yields no integer.
                Invariants.failRequire("Required value was null.");
                return null;
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) this.payload;
                Integer num = (Integer) obj;
                int i11 = SettingsActivity.DEFAULT_VALUE;
                num.getClass();
                int intValue5 = num.intValue();
                ActionBarController actionBarController = settingsActivity.getActionBarController();
                // The warning is logged only when neither an action bar controller nor a toolbar
                // is found. The title is then set only if a controller exists, so a missing
                // controller just skips the title.
                if (actionBarController == null && !new ToolbarProbe(settingsActivity).hasToolbar()) {
                    Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
                }
                if (actionBarController != null) {
                    String string = settingsActivity.getString(intValue5);
                    actionBarController.setTitle(string);
                }
                return SentinelMarker.INSTANCE;
            case 12:
                BaseFragment2 baseFragment = (ToolbarToggleFragment) this.payload;
                boolean visible = ((Boolean) obj).booleanValue();
                ActivityHolder activityHolder = baseFragment.getActivityHolder();
                // Visibility maps true to View.VISIBLE (0) and false to View.GONE (8). Nothing
                // happens unless the holder is a SettingsActivity whose layout has the toolbar
                // view.
                if (activityHolder instanceof SettingsActivity) {
                    SettingsActivity settingsActivity2 = (SettingsActivity) activityHolder;
                    Toolbar toolbar = (Toolbar) settingsActivity2.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        toolbar.setVisibility(visible ? 0 : 8);
                    }
                }
                return SentinelMarker.INSTANCE;
            case 13:
                GraphicsParams layerConfig = (GraphicsParams) this.payload;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                // Rotation is tied to the layer's density; shape, clip and both shadow colors are
                // copied from the params.
                graphicsLayerState.setRotationZ(graphicsLayerState.densityDelegate.getDensity() * 3.0f);
                graphicsLayerState.setShape(layerConfig.shape);
                graphicsLayerState.setClip(layerConfig.clip);
                graphicsLayerState.setAmbientShadowColor(layerConfig.ambientShadowColor);
                graphicsLayerState.setSpotShadowColor(layerConfig.spotColor);
                return SentinelMarker.INSTANCE;
            case 14:
                GraphicsSpec config = (GraphicsSpec) this.payload;
                GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
                // Every layer property is taken from the spec, except that X/Y rotations and
                // translations are reset to zero.
                graphicsLayerState2.setScaleX(config.scaleX);
                graphicsLayerState2.setScaleY(config.scaleY);
                graphicsLayerState2.setAlpha(config.alpha);
                graphicsLayerState2.setRotationX(0.0f);
                graphicsLayerState2.setRotationY(0.0f);
                graphicsLayerState2.setRotationZ(config.rotationZ);
                graphicsLayerState2.setTranslationX(0.0f);
                graphicsLayerState2.setTranslationY(0.0f);
                graphicsLayerState2.setShadowElevation(config.shadowElevation);
                float cameraDistance = config.cameraDistance;
                // Camera distance, compositing strategy and transform origin are written directly
                // rather than through setters. Each one sets its bit in changedFlags only when the
                // value actually differs, so an unchanged value leaves the flags alone.
                if (graphicsLayerState2.cameraDistance != cameraDistance) {
                    graphicsLayerState2.changedFlags |= 2048;
                    graphicsLayerState2.cameraDistance = cameraDistance;
                }
                graphicsLayerState2.setSize(config.size);
                graphicsLayerState2.setShape(config.shape);
                graphicsLayerState2.setClip(config.clip);
                graphicsLayerState2.setAmbientShadowColor(config.ambientShadowColor);
                graphicsLayerState2.setSpotShadowColor(config.spotShadowColor);
                byte strategy = config.compositingStrategy;
                if (graphicsLayerState2.compositingStrategy != strategy) {
                    graphicsLayerState2.changedFlags |= 524288;
                    graphicsLayerState2.compositingStrategy = strategy;
                }
                // Clears any render effect left by earlier calls.
                graphicsLayerState2.setRenderEffect(null);
                PackedOrigin origin = config.transformOrigin;
                if (!ObjectUtils.areEqual(graphicsLayerState2.transformOrigin, origin)) {
                    graphicsLayerState2.changedFlags |= 1048576;
                    graphicsLayerState2.transformOrigin = origin;
                }
                return SentinelMarker.INSTANCE;
            case 15:
                SingleSubscriptionFlowManager singleSubscriptionSnapshotFlowManager = (SingleSubscriptionFlowManager) this.payload;
                ResetUseCase it4 = singleSubscriptionSnapshotFlowManager.resetUseCase;
                it4.getClass();
                if (!ObjectUtils.areEqual(singleSubscriptionSnapshotFlowManager.resetUseCase, it4)) {
                    RuntimeErrors.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are kept in one of two forms: a single soleWatchedObject while
                // only one has been seen, then an ObjectSet once a second one arrives, at which
                // point the sole slot is cleared. Example: adding A stores sole=A; adding B builds
                // the set {A, B} and nulls sole; adding C puts it into the set. Only one of the
                // two fields should be non-null, which the check below reports on.
                ObjectSet workingWatchSet = singleSubscriptionSnapshotFlowManager.watchSet;
                Object workingSoleWatchedObject = singleSubscriptionSnapshotFlowManager.soleWatchedObject;
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        singleSubscriptionSnapshotFlowManager.soleWatchedObject = obj;
                    } else {
                        ObjectSet emptySet = ObjectSets.EMPTY;
                        ObjectSet objectSet = new ObjectSet();
                        objectSet.add(workingSoleWatchedObject);
                        objectSet.add(obj);
                        singleSubscriptionSnapshotFlowManager.watchSet = objectSet;
                        singleSubscriptionSnapshotFlowManager.soleWatchedObject = null;
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        RuntimeErrors.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingWatchSet.add(obj);
                }
                return SentinelMarker.INSTANCE;
            case 16:
                ExpectedHolder expectedHolder = (ExpectedHolder) this.payload;
                // True when the holder's value equals the captured expected holder under
                // ObjectUtils.areEqual.
                return Boolean.valueOf(ObjectUtils.areEqual(((ValueHolder) obj).value, expectedHolder));
            // Kinds 17 to 19 are plain setters that forward the argument into a state holder; the
            // argument must be a Float, a Long or any object respectively.
            case 17:
                ((MutableFloatState) this.payload).setFloatValue(((Float) obj).floatValue());
                return SentinelMarker.INSTANCE;
            case 18:
                ((LongState) this.payload).setLongValue(((Long) obj).longValue());
                return SentinelMarker.INSTANCE;
            case 19:
                ((ValueContainer) this.payload).setValue(obj);
                return SentinelMarker.INSTANCE;
            case 20:
                SubscriptionHolder holder = (SubscriptionHolder) this.payload;
                // The lock serializes changes to the tracker's dependents map and
                // pendingSubscribers. The map is created lazily on the first dependency and
                // registered under currentValue, which must be non-null; each call then records
                // obj with the current epoch.
                synchronized (holder.lock) {
                    DependencyTracker dependencyTracker = (DependencyTracker) holder.tracker;
                    dependencyTracker.getClass();
                    Object object = dependencyTracker.currentValue;
                    object.getClass();
                    int i12 = dependencyTracker.currentEpoch;
                    ObjectIntMap dependentEpochMap = dependencyTracker.dependents;
                    if (dependentEpochMap == null) {
                        dependentEpochMap = new ObjectIntMap();
                        dependencyTracker.dependents = dependentEpochMap;
                        dependencyTracker.pendingSubscribers.put(object, dependentEpochMap);
                    }
                    dependencyTracker.recordDependency(obj, i12, object, dependentEpochMap);
                }
                return SentinelMarker.INSTANCE;
            case 21:
                SolutionsFragment solutionsFragment = (SolutionsFragment) this.payload;
                Boolean subscribeVisible = (Boolean) obj;
                subscribeVisible.getClass();
                // Storing the flag and then invalidating the options menu makes the activity
                // rebuild its menu; a fragment with no activity only stores the flag.
                solutionsFragment.subscribeVisible = subscribeVisible;
                Activity activity = solutionsFragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return SentinelMarker.INSTANCE;
            case 22:
                GraphicsBuilder layer = (GraphicsBuilder) this.payload;
                GraphicsLayerState graphicsLayerState4 = (GraphicsLayerState) obj;
                // Each property uses its resolved value only when its has-flag is set, and
                // otherwise a neutral default: 1 for alpha and scales, 0 for rotations,
                // translations and elevation, no render effect, no clip and the default border
                // shape.
                GraphicsValues values = GraphicsBuilder.resolveValues(layer, 4);
                graphicsLayerState4.setAlpha(values.has((byte) 21) ? values.alpha : 1.0f);
                graphicsLayerState4.setScaleX(values.has((byte) 22) ? values.scaleX : 1.0f);
                graphicsLayerState4.setScaleY(values.has((byte) 23) ? values.scaleY : 1.0f);
                graphicsLayerState4.setRotationX(values.has((byte) 24) ? values.rotationX : 0.0f);
                graphicsLayerState4.setRotationY(values.has((byte) 25) ? values.rotationY : 0.0f);
                graphicsLayerState4.setTranslationX(values.has((byte) 26) ? values.translationX : 0.0f);
                graphicsLayerState4.setTranslationY(values.has((byte) 27) ? values.translationY : 0.0f);
                graphicsLayerState4.setShadowElevation(values.has((byte) 28) ? values.shadowElevation : 0.0f);
                BlurEffect effect = null;
                if (values.hasFlag(54)) {
                    effect = values.tint;
                    effect.getClass();
                }
                graphicsLayerState4.setRenderEffect(effect);
                long j13 = Clock2.unspecifiedSize;
                // If either origin coordinate is present, a pair is packed from each present
                // coordinate, and any missing coordinate falls back to the matching part of
                // Clock2.unspecifiedSize. If neither is present, the unspecified size itself goes
                // to setSize.
                if (values.has((byte) 29) || values.has((byte) 30)) {
                    float widthOf = Clock2.widthOf(j13);
                    float f16 = widthOf;
                    if (values.has((byte) 29)) {
                        f16 = values.originX;
                    }
                    float heightOf = Clock2.heightOf(j13);
                    float f17 = heightOf;
                    if (values.has((byte) 30)) {
                        f17 = values.originY;
                    }
                    j13 = ViewUtils.packFloatPair(f16, f17);
                }
                graphicsLayerState4.setSize(j13);
                graphicsLayerState4.setClip(values.has((byte) 31) && values.clip);
                BorderShape fallbackShape = BorderDefaults.defaultShape;
                graphicsLayerState4.setShape(values.hasFlag(53) ? values.shape : fallbackShape);
                return SentinelMarker.INSTANCE;
            case 23:
                ((TVChangeResolutionPreference) this.payload).applyResolution((String) obj);
                return SentinelMarker.INSTANCE;
            case 24:
                Drawable drawable = (Drawable) this.payload;
                Draw draw = (Draw) obj;
                DrawCanvas drawCanvas = draw.getDrawContext().getCanvas();
                // The packed size holds the width bits in the high half and the height bits in the low half.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (draw.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)));
                // Bounds are reset from the current draw size on every call and truncated to whole
                // pixels, so the drawable follows size changes.
                drawable.draw(CanvasHelper.getCanvas(drawCanvas));
                return SentinelMarker.INSTANCE;
            case 25:
                DualCallbackHolder callbackHolder = (DualCallbackHolder) this.payload;
                ((Function1) obj).invoke(callbackHolder);
                return SentinelMarker.INSTANCE;
            case 26:
                ActionHandler2 action = (ActionHandler2) this.payload;
                TraversableNode delegate = (TraversableNode) obj;
                // A TextContextMenuDataNode passes its key to the wrapped handler, and the branch
                // returns TRUE. Any other node type breaks the rule that this key is attached only
                // to such nodes, and it fails through failCheck.
                if (delegate instanceof TextContextMenuDataNode) {
                    action.invoke(((TextContextMenuDataNode) delegate).key);
                    return Boolean.TRUE;
                }
                Invariants.failCheck("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            case 27:
                PermissionsViewModel permissionsViewModel = (PermissionsViewModel) this.payload;
                IntrinsicSize source = (IntrinsicSize) obj;
                BoundsRect boundsRect = (BoundsRect) permissionsViewModel.state.boundsState.getValue();
                // Missing stored bounds fall back to BoundsRect.FullMagnifyInteraction, whereas a
                // missing intrinsic size from the provider is treated as an error.
                if (boundsRect == null) {
                    boundsRect = BoundsRect.FullMagnifyInteraction;
                }
                IntrinsicSize intrinsicSize = permissionsViewModel.provider.getValue();
                if (intrinsicSize != null) {
                    return AppUtils.computeBounds(boundsRect, intrinsicSize, source);
                }
                NullValueErrors.report("Required value was null.");
                Invariants.fail();
                return null;
            case 28:
                MimeTypeMatcher mimeTypeMatcher = (MimeTypeMatcher) this.payload;
                ClipDescription description = ((DragEventWrapper) obj).event.getClipDescription();
                Iterable mimeTypes = (Iterable) mimeTypeMatcher.getMimeTypes();
                // An empty collection of MIME types matches nothing, while an iterable that is not
                // a Collection is iterated in every case. MediaType.ANY matches even when the drag
                // has no clip description; other types match only when the description lists them.
                if (!(mimeTypes instanceof Collection) || !((Collection) mimeTypes).isEmpty()) {
                    for (MediaType mimeType : (Iterable<MediaType>) mimeTypes) {
                        if (ObjectUtils.areEqual(mimeType, MediaType.ANY)
                                || (description != null && description.hasMimeType(mimeType.representation))) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                // Adds delta to the float state but keeps the result within [0, limit], and
                // returns the part actually applied. Example: state 8, limit 10, delta 5 gives 13,
                // which is above the limit, so delta becomes 2 and the state becomes 10. State 1
                // with delta -3 gives -2, so delta becomes -1 and the state becomes 0.
                ClampedDelta clampedDelta = (ClampedDelta) this.payload;
                float delta = ((Float) obj).floatValue();
                float floatValue = clampedDelta.state.getFloatValue() + delta;
                FloatState floatState = clampedDelta.limit;
                if (floatValue > floatState.getFloatValue()) {
                    delta = floatState.getFloatValue() - clampedDelta.state.getFloatValue();
                } else if (floatValue < 0.0f) {
                    delta = -clampedDelta.state.getFloatValue();
                }
                clampedDelta.state.setFloatValue(clampedDelta.state.getFloatValue() + delta);
                return Float.valueOf(delta);
        }
    }
}
