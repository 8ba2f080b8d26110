/*
 * Packs many small two-argument callbacks into one Function2. The selector byte picks the
 * behaviour, and captured holds the one object that behaviour closes over. Many cases are
 * composable bodies that take a Composer and a changed-flags integer, skip when allowed, and
 * otherwise emit themed UI for an activity, fragment or list item. Other cases react to sets of
 * changed objects by scanning hash-set metadata under a lock, merge pending change sets with
 * compare-and-set, fold coroutine context elements for a flow check, or compute placement offsets.
 * Most cases return the shared unit marker.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Configuration;
import android.view.textclassifier.TextClassification;

import coil3.compose.AsyncImagePainter;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.do0;
import app.core.mb5;
import app.core.pi5;
import app.core.vk5;

import unnamed.UnsafeHolder;

public final class LambdaDispatcher2 implements Function2 {
    /**
     * Values 0 to 28 each have their own case in invoke; any other value falls through to the
     * Placement default.
     */
    public final byte selector;
    /**
     * Each case casts this object to a different type, so pairing a selector with the wrong object
     * fails with ClassCastException.
     */
    public final Object captured;

    /**
     * The int parameter is ignored; both constructors fill the same two fields.
     */
    public LambdaDispatcher2(Object captured, int unused, byte selector) {
        this.selector = selector;
        this.captured = captured;
    }

    public LambdaDispatcher2(Object captured, byte selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Stays null unless a case assigns it, so cases 10 and 21 return null when they find
        // nothing to return.
        Object result = null;
        Object unit = SentinelMarker.INSTANCE;
        switch (this.selector) {
            case 0:
                ((ProgressListener) this.captured).onProgress(((mb5) second).a);
                return unit;
            case 1:
                M2MClientActivity m2mActivity = (M2MClientActivity) this.captured;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                int m2mFlag = M2MClientActivity.M2M_FLAG;
                // The negated test is true only when the low two flag bits equal 2 and the
                // composer reports skipping. In that case the whole group is skipped; otherwise
                // the content is emitted. The later composable cases use the same guard.
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Derives a layout configuration from the current Configuration, the
                    // remembered config state and a NetworkValidator for this activity, then wraps
                    // ActivityContent variant 6 in the app theme.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer, -1471007037, true, new ActivityContent(ComposeUtils3.rememberConfigurationState((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()), CoroutineUtils.rememberConfigState(m2mActivity, composer), new NetworkValidator(m2mActivity), composer), m2mActivity, (byte) 6)), composer, 48);
                }
                return unit;
            case 2:
                ((ComposableHolder) this.captured).render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
                return unit;
            case 3:
                SubscriptionGroup group = (SubscriptionGroup) this.captured;
                Set changes = (Set) first;
                // Collects the reset actions the visitor matches; items stays null when none
                // matched.
                DispatchResult dispatchResult = new DispatchResult();
                synchronized (group.lock) {
                    ObjectMap map = group.map;
                    NotifyVisitor notifyVisitor = new NotifyVisitor(changes, group, dispatchResult, (byte) 0);
                    TextComposables.runWithIndex(1, notifyVisitor);
                    // The map keeps one metadata byte per slot, eight to a long. A byte below 128
                    // marks an occupied slot, and that slot's value sits at values[groupIndex * 8
                    // + slot].
                    Object[] values = map.values;
                    long[] metadata = map.metadata;
                    // The scan stops one long before the end of metadata; with an array of length
                    // 0 or 1, lastIndex is negative and nothing is visited.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long slots = metadata[groupIndex];
                            // Skips metadata groups that hold no occupied slot
                            if (((~slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // lastIndex 3 and groupIndex 2, ~(-1) is 0, giving 8; at
                                // groupIndex 3, ~0 is -1, and -1 >>> 31 is 1, giving 7.
                                int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        notifyVisitor.invoke(values[(groupIndex << 3) + slot]);
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // Only the last group is short, so a short group ends the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // The matched reset actions run while group.lock is still held, after the
                    // whole map has been scanned.
                    List items = (List) dispatchResult.items;
                    if (items != null) {
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            ((ResetUseCase) items.get(index)).execute(unit);
                        }
                    }
                }
                return unit;
            case 4:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.captured;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                int defaultValue = OnBoardingActivity.DEFAULT_VALUE;
                if (!((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    LayoutConfig layoutConfig = ComposeUtils3.rememberConfigurationState((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()), CoroutineUtils.rememberConfigState(onBoardingActivity, composer2), new NetworkValidator(onBoardingActivity), composer2);
                    // The MutexStateHolder is created on first composition only and reused from
                    // the slot after that.
                    Object cachedMutexState = composer2.rememberedValue();
                    if (cachedMutexState == Composer.Companion.getEmpty()) {
                        cachedMutexState = new MutexStateHolder();
                        composer2.updateRememberedValue(cachedMutexState);
                    }
                    MutexStateHolder activeMutexState = (MutexStateHolder) cachedMutexState;
                    boolean configChanged = composer2.changed(layoutConfig);
                    Object cachedUpdater = composer2.rememberedValue();
                    // The updater is rebuilt whenever layoutConfig differs from the remembered
                    // one, so it closes over the current config. The dispatcher below depends only
                    // on the holder, so it is created once.
                    if (configChanged || cachedUpdater == Composer.Companion.getEmpty()) {
                        cachedUpdater = new StateUpdater(activeMutexState, layoutConfig, (byte) 2);
                        composer2.updateRememberedValue(cachedUpdater);
                    }
                    Function1 function1 = (Function1) cachedUpdater;
                    Object cachedDispatcher = composer2.rememberedValue();
                    if (cachedDispatcher == Composer.Companion.getEmpty()) {
                        cachedDispatcher = new CallbackDispatcher(activeMutexState, (byte) 2);
                        composer2.updateRememberedValue(cachedDispatcher);
                    }
                    // All three remembered objects and the activity go into the themed content
                    // lambda.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer2, -2057213280, true, new TextLambda(activeMutexState, onBoardingActivity, layoutConfig, function1, (Function0) cachedDispatcher, (byte) 8)), composer2, 48);
                }
                return unit;
            case 5:
                PermissionsConfig config = (PermissionsConfig) this.captured;
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (!((intValue3 & 3) != 2 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    // Draws a padded surface in the theme's surface color before the disclaimer
                    // entry.
                    SharedUtils.PaddedSurface(null, 0.0F, ((ThemeValues) composer3.consume(ThemeLocals.LocalThemeValues)).colors.surface, composer3, 0, 3);
                    // The entry pairs the permissions_disclaimer title with the config's
                    // disclaimerDescription text and the info icon.
                    SettingsItem2 listEntry = new SettingsItem2(SizeSpec.createPlaceholder(R.string.permissions_disclaimer), new DynamicString(config.disclaimerDescription), new ImageResource(R.drawable.info), null, 8);
                    TextUnits.showListEntry(listEntry, null, null, null, null, composer3, 0, 62);
                }
                return unit;
            case 6:
                Integer textRes = (Integer) this.captured;
                Composer composer4 = (Composer) first;
                if (!((((Integer) second).intValue() & 3) != 2 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else if (textRes != null) {
                    composer4.startReplaceGroup(-1319200294);
                    // The resolved string is drawn in the theme's body typography; every other
                    // parameter is left at its default.
                    ContentRenderer2.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer4.consume(ThemeLocals.LocalThemeValues)).typography.body, composer4, 0, 0, 131070);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(-1319034041);
                    composer4.endReplaceGroup();
                }
                return unit;
            case 7:
                ((PopupView) this.captured).render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
                return unit;
            case 8:
                RCClientActivity rcActivity = (RCClientActivity) this.captured;
                Composer composer5 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                int activityFlag = RCClientActivity.ACTIVITY_FLAG;
                if (!((intValue4 & 3) != 2 || !composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same as case 1 but for RCClientActivity, with its own lambda key and
                    // ActivityContent variant 18.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer5, 329687807, true, new ActivityContent(ComposeUtils3.rememberConfigurationState((Configuration) composer5.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()), CoroutineUtils.rememberConfigState(rcActivity, composer5), new NetworkValidator(rcActivity), composer5), rcActivity, (byte) 18)), composer5, 48);
                }
                return unit;
            case 9:
                ResumeController resumeController = (ResumeController) this.captured;
                Set conditionScopes = (Set) first;
                // Changed scopes are recorded only while the state is Idle or later in ResumeState
                // order; earlier states drop them.
                synchronized (resumeController.lock) {
                    if (((ResumeState) resumeController.state.getValue()).compareTo(ResumeState.Idle) >= 0) {
                        ObjectSet objectSet = resumeController.invalidatedScopes;
                        // An IdentityHashSet is walked directly through its backing ObjectSet
                        // metadata, as in case 3; any other Set is iterated normally.
                        if (conditionScopes instanceof IdentityHashSet) {
                            ObjectSet backingSet = ((IdentityHashSet) conditionScopes).backing;
                            Object[] values = backingSet.values;
                            long[] metadata = backingSet.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slots = metadata[groupIndex];
                                    // Skips metadata groups that hold no occupied slot
                                    if (((~slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                        int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((255 & slots) < 128) {
                                                Object candidate = values[(groupIndex << 3) + slot];
                                                // Objects that are not FlagTrackable are always
                                                // added; FlagTrackable ones are added only when they
                                                // carry flag 1.
                                                if (!(candidate instanceof FlagTrackable) || ((FlagTrackable) candidate).hasFlag(1)) {
                                                    objectSet.add(candidate);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            for (Object candidate : conditionScopes) {
                                if (!(candidate instanceof FlagTrackable) || ((FlagTrackable) candidate).hasFlag(1)) {
                                    objectSet.add(candidate);
                                }
                            }
                        }
                        // Produced under the lock; it may be null, and then nothing is resumed.
                        result = resumeController.createContinuation();
                    }
                }
                // The continuation is resumed only after resumeController.lock is released, so
                // resumed code does not run while holding it.
                if (result != null) {
                    ((SessionSuspendLambda) result).resumeWith(unit);
                }
                return unit;
            case 10:
                SerializerDecoder saver = (SerializerDecoder) this.captured;
                Scope saveScope = (Scope) first;
                MutableState stateHolder = (MutableState) second;
                // Only SnapshotProvider states can be saved, because the stored pair also keeps
                // the value from getSnapshot(). Any other MutableState goes to the argument error.
                if (stateHolder instanceof SnapshotProvider) {
                    SnapshotProvider snapshotProvider = (SnapshotProvider) stateHolder;
                    Object saved = saver.saveValue(saveScope, snapshotProvider.getValue());
                    // A null from saveValue means nothing is stored, and the case returns null.
                    if (saved != null) {
                        result = new vk5(saved, snapshotProvider.getSnapshot());
                    }
                } else {
                    IllegalStateReporter.throwIllegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            case 11:
                ContextFolder contextFolder = (ContextFolder) this.captured;
                // count is the running total of a fold over an emitting context. Each element is
                // compared with the collector's element under the same key.
                int count = ((Integer) first).intValue();
                ResolvedContext element = (ResolvedContext) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                ResolvedContext collectedElement = contextFolder.context.get(key);
                // For the child key, the emission's holder must descend from the collector's
                // holder rather than merely equal it, so parents are walked.
                if (key == DisplayHelper.ChildKey) {
                    CallbackHolder holder = (CallbackHolder) collectedElement;
                    CallbackHolder emissionParent = (CallbackHolder) element;
                    CallbackHolder foundParent = null;
                    // Walks up the parents until the collector's own holder or a foreign parent is reached
                    while (emissionParent != null) {
                        // The walk stops at the collector's holder or at the first parent that is
                        // not a kotlin.coroutines.jvm.internal.ContinuationImpl. It ends with null when the chain runs out.
                        if (emissionParent == holder || !(emissionParent instanceof kotlin.coroutines.jvm.internal.ContinuationImpl)) {
                            foundParent = emissionParent;
                            break;
                        }
                        kotlin.coroutines.jvm.internal.ContinuationImpl childJob = (kotlin.coroutines.jvm.internal.ContinuationImpl) emissionParent;
                        // The parent handle is read with a volatile Unsafe load at the
                        // parentHandle field offset.
                        ParentHandle parentHandle = (ParentHandle) UnsafeHolder.UNSAFE.getObjectVolatile(childJob, kotlinx.coroutines.Job.parentHandle);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    // Throws when the walk found a different holder, including a null end of chain
                    // while the collector has a holder. When both are null, nothing is thrown.
                    if (foundParent != holder) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundParent + ", expected child of " + holder + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null holder on the collector side leaves count unchanged.
                    if (holder != null) {
                        count++;
                    }
                } else if (element != collectedElement) {
                    // Integer.MIN_VALUE flags the mismatch. Each later matching element adds only
                    // one, so the total stays negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            case 12:
                Function1 primaryAction = (Function1) this.captured;
                Composer composer6 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                if (!((intValue6 & 3) != 2 || !composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                } else {
                    // The ScheduledCallback around primaryAction is rebuilt when the action
                    // changes, so the screen calls the current action.
                    boolean actionChanged = composer6.changed(primaryAction);
                    Object cachedCallback = composer6.rememberedValue();
                    if (actionChanged || cachedCallback == Composer.Companion.getEmpty()) {
                        cachedCallback = new ScheduledCallback(primaryAction, (byte) 13);
                        composer6.updateRememberedValue(cachedCallback);
                    }
                    ComposeScreenB.show((Function0) cachedCallback, null, false, null, null, ByteArrays.DEFAULT_CALLBACK, composer6, 1572864, 62);
                }
                return unit;
            case 13:
                ElapsedTime state = (ElapsedTime) this.captured;
                VisibilityState repeatOnVisible = (VisibilityState) first;
                // The packed long in field a becomes the elapsed value after the visibility state
                // is refreshed.
                long position = ((mb5) second).a;
                repeatOnVisible.refresh();
                state.value = position;
                return unit;
            case 14:
                ActivityFragment fragment = (ActivityFragment) this.captured;
                Composer composer7 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                if (!((intValue7 & 3) != 2 || !composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    Configuration configuration = (Configuration) composer7.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    PublisherProvider publisherProvider = CoroutineUtils.rememberConfigState(fragment.getHostActivity(), composer7);
                    NetworkValidator networkValidator = new NetworkValidator(fragment.getHostActivity());
                    LayoutConfig layoutConfig = ComposeUtils3.rememberConfigurationState(configuration, publisherProvider, networkValidator, composer7);
                    // changedInstance compares by identity, so a new fragment instance rebuilds
                    // the handler even when it would compare equal.
                    boolean fragmentChanged = composer7.changedInstance(fragment);
                    Object cachedHandler = composer7.rememberedValue();
                    if (fragmentChanged || cachedHandler == Composer.Companion.getEmpty()) {
                        cachedHandler = new ActionHandler2(fragment, (byte) 12);
                        composer7.updateRememberedValue(cachedHandler);
                    }
                    SettingsItemView.show((Function1) cachedHandler, layoutConfig, null, null, composer7, 0);
                }
                return unit;
            case 15:
                AvailabilityState availability = (AvailabilityState) this.captured;
                Composer composer8 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                if (!((intValue8 & 3) != 2 || !composer8.getSkipping())) {
                    composer8.skipToGroupEnd();
                } else if (availability != AvailabilityState.UNAVAILABLE) {
                    composer8.startReplaceGroup(381198078);
                    Preconditions2.verify(availability, null, null, null, composer8, 0);
                    composer8.endReplaceGroup();
                } else {
                    composer8.startReplaceGroup(381347994);
                    composer8.endReplaceGroup();
                }
                return unit;
            case 16:
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) this.captured;
                Set changed = (Set) first;
                // The invalidation is chosen under the lock but executed after the lock is
                // released.
                ResetUseCase pendingReset = null;
                synchronized (manager.lock) {
                    ObjectSet dependencySet = manager.dependencySet;
                    if (dependencySet == null) {
                        // Without a dependencySet, the dependencies collection is tested with
                        // containsAny instead of a metadata scan.
                        if (CollectionUtils.containsAny(changed, manager.dependencies)) {
                            pendingReset = manager.invalidation;
                        }
                    } else {
                        Object[] values = dependencySet.values;
                        long[] metadata = dependencySet.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            scan:
                            while (true) {
                                long slots = metadata[groupIndex];
                                // Skips metadata groups that hold no occupied slot
                                if (((~slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The first occupied slot whose value is in changed
                                        // selects the invalidation and ends the whole scan through
                                        // the labelled break.
                                        if ((255 & slots) < 128 && changed.contains(values[(groupIndex << 3) + slot])) {
                                            pendingReset = manager.invalidation;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                }
                if (pendingReset != null) {
                    pendingReset.execute(unit);
                }
                return unit;
            case 17:
                ActionModeCallbacks callbacks = (ActionModeCallbacks) this.captured;
                Set changes2 = (Set) first;
                // pending holds null, one Set, or a List of Sets, and each notification adds
                // changes2 to it without locking.
                AtomicReference pending = (AtomicReference) callbacks.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection merged;
                    // Example: null becomes changes2 itself, a Set S becomes [S, changes2], and a
                    // list [A, B] becomes [A, B, changes2].
                    if (current == null) {
                        merged = changes2;
                    } else if (current instanceof Set) {
                        merged = ArrayUtils.listOf(new Set[]{(Set) current, changes2});
                    } else if (current instanceof List) {
                        merged = CollectionUtils.concatLists((Collection) current, ArrayUtils.singletonList(changes2));
                    } else {
                        Diagnostics.log("Unexpected notification");
                        IllegalStateReporter.throwNotImplemented();
                        return null;
                    }
                    // If another thread replaced pending, the merge restarts from the new value.
                    // If pending still holds current, only the compare-and-set is retried.
                    while (!pending.compareAndSet(current, merged)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The callback runs only when shouldDispatch approves, and it receives a
                    // DispatchCallable over these callbacks.
                    if (callbacks.shouldDispatch()) {
                        ((Function1) callbacks.callback).invoke(new DispatchCallable(callbacks, (byte) 23));
                    }
                    return unit;
                }
            case 18:
                SolutionCardDynamicItem item = (SolutionCardDynamicItem) this.captured;
                Composer composer9 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                if (!((intValue9 & 3) != 2 || !composer9.getSkipping())) {
                    composer9.skipToGroupEnd();
                } else {
                    String imageUrl = item.imageUrl;
                    String description = item.description;
                    // The base modifier is clipped with 16 dp; case 19 uses the same clip.
                    Modifier modifier = ComposeHelpers4.withClip(androidx.compose.foundation.layout.b.c, DpUnits.of(16.0f));
                    RemoteConfigApp remoteConfigApp = DefaultValues.DEFAULT_CONFIG_APP;
                    Context context = (Context) composer9.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The task runner comes from a per-context singleton and the converter from a
                    // composition local. Both are bundled with the URL into a TypedValue2 passed
                    // along with the description and modifier.
                    TaskRunner taskRunner = SingletonHolder3.getOrCreate(context);
                    converter converter = (converter) composer9.consume(ConverterHolderA.converter);
                    do0.a(new TypedValue2(imageUrl, converter, taskRunner), description, modifier, AsyncImagePainter.G, LayoutKeys.DEFAULT_PLACEMENT, remoteConfigApp, composer9, 0, 0);
                }
                return unit;
            case 19:
                DeviceInfoItem deviceInfoItem = (DeviceInfoItem) this.captured;
                Composer composer10 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                if (!((intValue10 & 3) != 2 || !composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                } else {
                    // The icon and its label are both resolved from the item's resource ids.
                    pi5 painter = ComposeUtils.painterResource(deviceInfoItem.iconRes, composer10, 0);
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(deviceInfoItem.labelRes, composer10, 0);
                    MobileWakeHandler mobileWakeHandler = DefaultValues.DEFAULT_WAKE_HANDLER;
                    ComposeUtilsKt.IconImage(painter, label, ComposeHelpers4.withClip(androidx.compose.foundation.layout.b.c, DpUnits.of(16.0f)), null, mobileWakeHandler, 0.0f, null, composer10, 24584, 104);
                }
                return unit;
            case 20:
                SolutionsFragment solutionsFragment = (SolutionsFragment) this.captured;
                Composer composer11 = (Composer) first;
                if (!((((Integer) second).intValue() & 3) != 2 || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                } else {
                    solutionsFragment.SolutionsContent(null, composer11, 0);
                }
                return unit;
            case 21:
                // Finds the first index at or after startIndex where any captured char occurs,
                // with ignore-case false. A hit returns an (index, 1) pair; a miss returns null.
                // Example: chars {',', ';'}, text "a,b" and start 0 give index 1 and the pair (1,
                // 1).
                char[] chars = (char[]) this.captured;
                CharSequence text = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                // getClass() only forces a NullPointerException when text is null.
                text.getClass();
                int indexOfAny = StringExtensionsKt.indexOfAny(text, chars, startIndex, false);
                if (indexOfAny >= 0) {
                    result = new LicenseEntry(Integer.valueOf(indexOfAny), Integer.valueOf(1));
                }
                return result;
            case 22:
                SettingsItem2 settingsItem = (SettingsItem2) this.captured;
                Composer composer12 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                if (!((intValue11 & 3) != 2 || !composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                } else {
                    Function2 content = settingsItem.content;
                    // Each branch opens its own replace group key, closed by the shared
                    // endReplaceGroup below, so a null content leaves an empty group.
                    if (content == null) {
                        composer12.startReplaceGroup(-1261108899);
                    } else {
                        composer12.startReplaceGroup(236413732);
                        content.invoke(composer12, 0);
                    }
                    composer12.endReplaceGroup();
                }
                return unit;
            case 23:
                ItemState itemState = (ItemState) this.captured;
                Composer composer13 = (Composer) first;
                int intValue12 = ((Integer) second).intValue();
                if (!((intValue12 & 3) != 2 || !composer13.getSkipping())) {
                    composer13.skipToGroupEnd();
                } else {
                    // The icon comes from the strategy currently held in iconProvider, resolved
                    // with this composer.
                    BackoffStrategy backoffStrategy = (BackoffStrategy) itemState.iconProvider.getValue();
                    IconKt.renderIcon(backoffStrategy.resolve(composer13), null, null, 0L, composer13, 56, 12);
                }
                return unit;
            case 24:
                TextClassification classification = (TextClassification) this.captured;
                Composer composer14 = (Composer) first;
                ((Integer) second).intValue();
                composer14.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of failing.
                String label2 = String.valueOf(classification.getLabel());
                composer14.endReplaceGroup();
                return label2;
            case 25:
                RemoteAction remoteAction = (RemoteAction) this.captured;
                Composer composer15 = (Composer) first;
                ((Integer) second).intValue();
                composer15.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer15.endReplaceGroup();
                return title;
            case 26:
                ((ActionButtonHolder) this.captured).render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
                return unit;
            case 27:
                ((DispatchingFunction1) this.captured).invoke(first);
                return unit;
            case 28:
                VerticalBias verticalBias = (VerticalBias) this.captured;
                PackedSize containerSize = (PackedSize) first;
                // Only the low 32 bits of the packed size are passed in, and only the low 32 bits
                // of the result are kept. Example: packed 0x00000064000000C8 passes 200.
                long offset = verticalBias.computeOffset(0, (int) (containerSize.packed & 4294967295L)) & 4294967295L;
                return new OffsetUtils(offset);
            default:
                Placement placement = (Placement) this.captured;
                PackedSize containerSize2 = (PackedSize) first;
                ImageSource imageSource = (ImageSource) second;
                // Every selector not matched above lands here and treats captured as a Placement.
                // The offset is computed from 0, the packed container size and the image source.
                return new OffsetUtils(placement.compute(0L, containerSize2.packed, imageSource));
        }
    }
}
