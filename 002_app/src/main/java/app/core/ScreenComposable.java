/*
 * Bundles up to four captured values with a kind byte and, when invoked as a three-argument
 * composable, renders one of several screen pieces chosen by that byte. Each constructor fixes the
 * kind and which slot each value lands in. renderContent reads kind once, casts the four slots
 * back to the types its branch expects, and treats its arguments as a scope, the Composer and an
 * Integer change mask. Branches keep callbacks, holders and effects in the composer's slot table
 * with the rememberedValue, compare-to-empty, updateRememberedValue pattern, so the order of those
 * calls inside a branch must stay the same across recompositions. Every branch yields Unit except
 * kind 11, which yields a Modifier.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ChipColors;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenComposable implements ThreeArgComposable {

    /**
     * Selects the branch in renderContent. Values 0 to 11 have their own cases, and any other
     * value, negative ones included, falls to the default chip-label branch. As a byte it cannot
     * hold values above 127.
     */
    public final byte kind;
    /**
     * The four slots are untyped, and which type each holds depends on kind. A branch casts them
     * back only when it renders, so a slot holding the wrong type fails with ClassCastException at
     * render time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1, the sheet. Slots follow parameter order: first is the lambda that produces the
     * label, second the sheet builder, third the sheet body and fourth the extra action.
     */
    public ScreenComposable(Function2 function2, SheetBuilder sheetBuilder, ThreeArgComposable content, Function0 function0) {
        this.kind = 1;
        this.first = function2;
        this.second = sheetBuilder;
        this.third = content;
        this.fourth = function0;
    }

    /**
     * Kind 3, the group selector. Fields are filled out of parameter order: mutableState goes to
     * fourth and the UI state to first, which matches the casts in case 3. Change both together or
     * the casts fail.
     */
    public ScreenComposable(MutableStateHolder mutableState, DeviceInfoScreenUiState deviceInfoScreenUiState, List list, Function1 function1) {
        this.kind = 3;
        this.fourth = mutableState;
        this.first = deviceInfoScreenUiState;
        this.second = list;
        this.third = function1;
    }

    /**
     * Kind 2. Second holds the modifier and third the DelegatingStateHolder2, the reverse of
     * parameter order, as case 2 reads them.
     */
    public ScreenComposable(ListItemHolder listItemHolder, DelegatingStateHolder2 delegatingStateHolder2, Modifier modifier4, ScopeState scopeState) {
        this.kind = 2;
        this.first = listItemHolder;
        this.third = delegatingStateHolder2;
        this.second = modifier4;
        this.fourth = scopeState;
    }

    /**
     * Kind 10, the subscription screen. The view model goes to first, the two callbacks to second
     * and third, and mutableState to fourth, as case 10 expects.
     */
    public ScreenComposable(ScreenViewModel screenViewModel, MutableStateHolder mutableState, Function1 function1, Function0 function0) {
        this.kind = 10;
        this.first = screenViewModel;
        this.fourth = mutableState;
        this.second = function1;
        this.third = function0;
    }

    /**
     * General form used for every other kind. The caller supplies kind b and must pass the values
     * in the slot order and with the types that the matching case casts to.
     */
    public ScreenComposable(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object renderContent(Object receiver, Object renderer, Object modifier) {
        byte kind = this.kind;
        // Node factory used by cases 3 and 9 when they must create a layout node during insertion.
        NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Starts null so that case 0 can tell whether the view tag already held a scheduler.
        PrefetchTaskScheduler scheduler = null;
        // Starting modifier for padding in cases 4 and 10, and the fallback result of case 11.
        Modifier emptyModifier = Modifier.Companion;
        // The composer's sentinel for a remembered slot that has never been written. Every
        // remember block below compares against it to decide whether to create its value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The usual result, yielded by every branch except kind 11.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Non-zero default for the brush applicability check in case 11.
        int enabledFlag = 1;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Stays false. In the default branch it leaves the skip test equal to the one used by the
        // other 0x11 branches.
        boolean noMatch = false;
        return switch (kind) {
            // Kind 0 sets up a prefetch-aware subcompose layout. It remembers a render holder and
            // a layout holder, connects an optional tracker to a prefetch scheduler through an
            // effect, and then launches the layout with a remembered render action.
            case 0 -> {
                SessionTracker tracker = (SessionTracker) first;
                Modifier targetModifier = (Modifier) second;
                PrefetchPolicy policy = (PrefetchPolicy) third;
                MutableStateHolder itemsState = (MutableStateHolder) fourth;
                SaveableStateOwner stateOwner = (SaveableStateOwner) receiver;
                Composer composer = (Composer) renderer;
                ((Integer) modifier).getClass();
                // Created only on the first composition and never rekeyed. Later stateOwner or
                // itemsState values do not replace the holder stored here.
                Object holderSlot = composer.rememberedValue();
                if (holderSlot == empty) {
                    holderSlot = new RenderHolder(stateOwner, new ChatStateAction(itemsState, (byte) 2));
                    composer.updateRememberedValue(holderSlot);
                }
                RenderHolder renderHolder = (RenderHolder) holderSlot;
                // Wraps the render holder remembered just above. It is also kept from the first
                // composition, so it keeps referring to that same holder.
                Object layoutSlot = composer.rememberedValue();
                if (layoutSlot == empty) {
                    layoutSlot = new SubcomposeLayoutHolder(new TaggedHolder(renderHolder));
                    composer.updateRememberedValue(layoutSlot);
                }
                SubcomposeLayoutHolder subcomposeLayoutHolder = (SubcomposeLayoutHolder) layoutSlot;
                // With a tracker, an outer and an inner replaceable group are opened. The inner
                // group closes once the scheduler is chosen, and the outer one closes after the
                // effect is registered. The else branch opens its own empty group under a
                // different key, so both paths leave exactly one group in the slot table.
                if (tracker != null) {
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchTaskScheduler prefetchScheduler;
                    // Under Robolectric there is no view-backed scheduler
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceableGroup(1345548711);
                        Object schedulerSlot = composer.rememberedValue();
                        if (schedulerSlot == empty) {
                            schedulerSlot = new NoOpPrefetchScheduler();
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        prefetchScheduler = (NoOpPrefetchScheduler) schedulerSlot;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1345729441);
                        // Otherwise the scheduler is tied to the hosting View and is looked up
                        // again only when that View changes or nothing has been remembered yet.
                        View view = (View) composer.consume(ComposeViewLocals.localView);
                        boolean viewChanged = composer.changed(view);
                        Object schedulerSlot = composer.rememberedValue();
                        if (viewChanged || schedulerSlot == empty) {
                            // A scheduler already stored in the view tag is reused, so
                            // compositions hosted in the same view share one scheduler. A tag of
                            // any other type is ignored and then overwritten.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchTaskScheduler) {
                                scheduler = (PrefetchTaskScheduler) tag;
                            }
                            if (scheduler == null) {
                                // On first use for this view, a scheduler is created and stored in
                                // the tag for later compositions to find.
                                scheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                            }
                            schedulerSlot = scheduler;
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        prefetchScheduler = (PrefetchTaskScheduler) schedulerSlot;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // The effect restarts when any of these four keys changes. The same four
                    // values feed the changed check, so the remembered lambda is rebuilt whenever
                    // any key differs from the last composition.
                    Object[] keys = {tracker, renderHolder, subcomposeLayoutHolder, prefetchScheduler};
                    // Uses | rather than || so every changed call runs on each composition. Each
                    // call reads and updates its own slot, and short-circuiting would shift every
                    // slot after it.
                    boolean changed = composer.changed(tracker)
                            | composer.changed(renderHolder)
                            | composer.changed(subcomposeLayoutHolder)
                            | composer.changed(prefetchScheduler);
                    Object effectSlot = composer.rememberedValue();
                    if (changed || effectSlot == empty) {
                        DispatchLambda2 effect = new DispatchLambda2(tracker, renderHolder, subcomposeLayoutHolder, prefetchScheduler, (byte) 5);
                        composer.updateRememberedValue(effect);
                        effectSlot = effect;
                    }
                    PermissionRequestor.observeEffect(keys, (Function1) effectSlot, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int settingsMarker = FrameSettings.marker;
                // The tracker also decorates the target modifier. If applyPrefetch returns null,
                // the original targetModifier is kept.
                if (tracker != null) {
                    Modifier prefetchModifier = targetModifier.applyPrefetch(new TraversablePrefetchStateElement(tracker));
                    if (prefetchModifier != null) {
                        targetModifier = prefetchModifier;
                    }
                }
                // The render action is rebuilt when the render holder or the policy changes, and
                // is then launched together with the layout holder and the modifier. The 8 is the
                // change mask passed on.
                boolean actionChanged = composer.changed(renderHolder) | composer.changed(policy);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new RenderAction(renderHolder, policy, (byte) 0);
                    composer.updateRememberedValue(actionSlot);
                }
                CoroutineUtils.launchEffect(subcomposeLayoutHolder, targetModifier, (Function2) actionSlot, composer, 8);
                yield unit;
            }
            // Kind 1 renders a sheet titled by a label that the first slot computes during
            // composition, and forwards the receiver scope, the sheet body and the extra action to
            // sheetContent.
            case 1 -> {
                Function2 content = (Function2) first;
                SheetBuilder sheetBuilder = (SheetBuilder) second;
                ThreeArgComposable sheetBody = (ThreeArgComposable) third;
                Function0 function0 = (Function0) fourth;
                SheetBoxScope sheetScope = (SheetBoxScope) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                // When the caller supplied no state for the receiver (bits 1 and 2 clear), it is
                // compared here: 4 marks it changed and 2 unchanged. The branch then skips only if
                // the masked value is 18 and the composer allows skipping. For example, 16|2 = 18
                // gives 18 & 0x13 = 18 and may skip, while 16|4 = 20 gives 16 and recomposes.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sheetScope) ? 4 : 2;
                }
                if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
                    // The label lambda is invoked with a zero mask, so the label is recomputed
                    // each time this branch runs.
                    String label = (String) content.invoke(composer, 0);
                    // A blank label is reported through ErrorReporter. The label itself is passed
                    // on unchanged.
                    if (StringChecks.isBlank(label)) {
                        ErrorReporter.report("Label must not be blank");
                    }
                    sheetBuilder.getClass();
                    ComposableBlock sheetContent = ModifierLayout.sheetContent;
                    Boolean closeButtonAllowed = Boolean.TRUE;
                    // Moves the receiver's three change bits from bits 1 to 3 up to bits 10 to 12.
                    // That lines up with sheetScope, the fourth argument, in Compose's
                    // three-bits-per-parameter layout. For example, intValue 20 gives 20 << 9 =
                    // 10240, which masks to 2048.
                    Integer flags = intValue << 9 & 0x1c00;
                    sheetContent.invoke(Modifier.Companion, label, closeButtonAllowed, sheetScope, sheetBody, function0, composer, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 2 registers list item content with the state registry of the item's delegate
            // owner, keyed by the string form of delegatingStateHolder2.key. The content is a
            // composable lambda with a fixed key that captures the modifier, the scope state, the
            // item and the list scope.
            case 2 -> {
                ListItemHolder listItemHolder = (ListItemHolder) first;
                DelegatingStateHolder2 delegatingStateHolder2 = (DelegatingStateHolder2) third;
                Modifier modifier4 = (Modifier) second;
                ScopeState scopeState = (ScopeState) fourth;
                ListContentScope contentScope = (ListContentScope) receiver;
                Composer composer = (Composer) renderer;
                ((Integer) modifier).getClass();
                ((DelegatingStateHolder2) listItemHolder.delegate).owner.getStateRegistry().provide(delegatingStateHolder2.key.toString(), ComposeLambdaFactory.create(964932639, new LambdaDispatcher(modifier4, scopeState, listItemHolder, contentScope), composer), composer, 48);
                yield unit;
            }
            // Kind 3 draws the device group selector: a padded column holding a top bar and a
            // selectable list of groups.
            case 3 -> {
                MutableStateHolder mutableState = (MutableStateHolder) fourth;
                DeviceInfoScreenUiState deviceInfoScreenUiState = (DeviceInfoScreenUiState) first;
                List list = (List) second;
                Function1 function1 = (Function1) third;
                ColumnScopeMarker columnScope = (ColumnScopeMarker) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                columnScope.getClass();
                // The receiver is never compared here, so only bit 0 and bit 4 decide. 16 & 0x11 =
                // 16 may skip, while 17 & 0x11 = 17 (bit 0 set) always recomposes.
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = PaddingModifiers.paddingDefault(companion, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    // Children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Emits the column's layout node inline. The key hash, composition locals and
                    // materialised modifier are gathered before the node is opened.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNodeKeys.companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and only the setters below apply changes to it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are applied first, finishUpdates closes
                    // that batch, and the modifier is set last. Children then follow until
                    // endNode.
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    CommonUtils.finishUpdates(composer);
                    NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_groups, composer, 0);
                    Modifier groupSelectorHeaderModifier = PaddingModifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    // The top bar action is rebuilt only when mutableState changes.
                    boolean titleChanged = composer.changed(mutableState);
                    Object titleSlot = composer.rememberedValue();
                    if (titleChanged || titleSlot == empty) {
                        titleSlot = new ActionLambda(mutableState, (byte) 16);
                        composer.updateRememberedValue(titleSlot);
                    }
                    DeviceGroupUiKt.showTopBar(string, "TVTA-devicesScreen-deviceEditScreen-groupSelector", groupSelectorHeaderModifier, (Function0) titleSlot, composer, 432, 0);
                    // The checked groups come from the UI state's edited group ids, while list
                    // supplies the groups shown.
                    Set editedGroupIds = deviceInfoScreenUiState.editedGroupIds;
                    Modifier groupContentModifier = TestTagKt.testTag(companion,
                            "TVTA-devicesScreen-deviceEditScreen-groupSelector-content");
                    // The toggle callback combines function1 and mutableState and is rebuilt when
                    // either one changes. Both changed calls always run because of the |.
                    boolean toggleChanged = composer.changed(function1) | composer.changed(mutableState);
                    Object toggleSlot = composer.rememberedValue();
                    if (toggleChanged || toggleSlot == empty) {
                        toggleSlot = new ConditionalCallback(function1, mutableState, (byte) 2);
                        composer.updateRememberedValue(toggleSlot);
                    }
                    Function1 toggleSelectionAction = (Function1) toggleSlot;
                    boolean completeChanged = composer.changed(mutableState);
                    Object completeSlot = composer.rememberedValue();
                    if (completeChanged || completeSlot == empty) {
                        // The completion action is built from the same holder type as the top bar
                        // action but with variant byte 18 instead of 16.
                        completeSlot = new ActionLambda(mutableState, (byte) 18);
                        composer.updateRememberedValue(completeSlot);
                    }
                    DeviceGroupUiKt.showGroupSelection(list, editedGroupIds, toggleSelectionAction, (Function0) completeSlot, groupContentModifier,
                            "TVTA-devicesScreen-deviceEditScreen-groupSelector", composer, 221184);
                    // Closes the node opened by startReusableNode. The top bar and the group list
                    // emitted above become its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 4 shows the onboarding screens inside padding taken from the receiver's padding
            // scope.
            case 4 -> {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) first;
                LayoutConfig layoutConfig = (LayoutConfig) second;
                Function1 function11 = (Function1) third;
                Function0 function02 = (Function0) fourth;
                PaddingValuesScope paddingScope = (PaddingValuesScope) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                int activityMarker = OnBoardingActivity.DEFAULT_VALUE;
                paddingScope.getClass();
                // Same receiver check and skip rule as kind 1. For example, an unchanged scope
                // with bit 4 set gives 18 and may skip.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingScope) ? 4 : 2;
                }
                if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
                    Modifier paddedModifier = PaddingModifiers.paddingFrom(emptyModifier, paddingScope);
                    boolean activityChanged = composer.changed(onBoardingActivity);
                    Object callbackSlot = composer.rememberedValue();
                    if (activityChanged || callbackSlot == empty) {
                        // The activity callback is rebuilt only when the activity instance
                        // changes.
                        callbackSlot = new ActivityCallback(onBoardingActivity, (byte) 25);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    OnboardingScreens.show((Function0) callbackSlot, layoutConfig, function11, function02, paddedModifier, null, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 5 wraps a dialog. The confirm action and the cancel action are each paired with
            // the dismiss action.
            case 5 -> {
                DialogState dialogState = (DialogState) first;
                Function0 confirmAction = (Function0) second;
                Function0 dismissAction = (Function0) third;
                Function0 cancelAction = (Function0) fourth;
                ColumnScopeMarker columnScope = (ColumnScopeMarker) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                columnScope.getClass();
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    // Each pair is rebuilt when either of its two functions changes. Variant bytes
                    // 5 and 6 keep the two pairs distinct, even though both hold dismissAction.
                    boolean confirmChanged = composer.changed(confirmAction) | composer.changed(dismissAction);
                    Object confirmSlot = composer.rememberedValue();
                    if (confirmChanged || confirmSlot == empty) {
                        confirmSlot = new CallbackPair(confirmAction, dismissAction, (byte) 5);
                        composer.updateRememberedValue(confirmSlot);
                    }
                    Function0 onConfirm = (Function0) confirmSlot;
                    boolean cancelChanged = composer.changed(cancelAction) | composer.changed(dismissAction);
                    Object cancelSlot = composer.rememberedValue();
                    if (cancelChanged || cancelSlot == empty) {
                        cancelSlot = new CallbackPair(cancelAction, dismissAction, (byte) 6);
                        composer.updateRememberedValue(cancelSlot);
                    }
                    ComposeScreenB.DialogContainer(dialogState, onConfirm, (Function0) cancelSlot, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 6 renders the view-all button for one search result section, using the UI
            // state's title.
            case 6 -> {
                SearchUiState searchUiState = (SearchUiState) first;
                ItemSource itemSource = (ItemSource) second;
                Function1 function12 = (Function1) third;
                TabKey tabKey = (TabKey) fourth;
                PairHolder itemScope = (PairHolder) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                itemScope.getClass();
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    String title = searchUiState.title;
                    // The test tag is the source title plus "-viewAll"; for example, a title of
                    // Devices gives Devices-viewAll.
                    Modifier taggedModifier = TestTagKt.testTag(emptyModifier, itemSource.getTitle() + "-viewAll");
                    // The tab is compared by its ordinal, an int, so the callback is rebuilt only
                    // when function12 or the tab's position changes.
                    boolean changed = composer.changed(function12) | composer.changed(tabKey.ordinal());
                    Object callbackSlot = composer.rememberedValue();
                    if (changed || callbackSlot == empty) {
                        callbackSlot = new WrappedActionCallback(function12, tabKey, (byte) 0);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    InputMethodMapper.ViewAllResultsButton(0, title, (Function0) callbackSlot, composer, taggedModifier);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 7 shows the group search list on the session edit screen. Selection goes
            // through a callback that combines function13 and function06.
            case 7 -> {
                List list2 = (List) first;
                GroupInfo groupInfo = (GroupInfo) second;
                Function1 function13 = (Function1) third;
                Function0 function06 = (Function0) fourth;
                ColumnScopeMarker columnScope = (ColumnScopeMarker) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                columnScope.getClass();
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    // The callback is rebuilt when either captured function changes. The list and
                    // groupInfo are passed through directly.
                    boolean changed = composer.changed(function13) | composer.changed(function06);
                    Object callbackSlot = composer.rememberedValue();
                    if (changed || callbackSlot == empty) {
                        callbackSlot = new PolymorphicLambda(function13, function06, (byte) 13);
                        composer.updateRememberedValue(callbackSlot);
                    }
                    DeviceGroupUiKt.showGroupSearch(list2, groupInfo, (Function1) callbackSlot,
                            TestTagKt.testTag(PaddingModifiers.paddingDefault(Modifier.Companion, 16.0F, 16.0F, 16.0F, 0.0F, 8),
                            "TVTA-devicesScreen-sessionEditScreen-groupSelector-content"), 0L, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 8 renders the session info screen. The screen state is read from the fourth
            // slot each time this branch runs, and that slot must hold a MutableStateHolder.
            case 8 -> {
                SupportSession supportSession = (SupportSession) first;
                List list3 = (List) second;
                SessionScreenViewModel sessionScreenViewModel = (SessionScreenViewModel) third;
                ValueSource2 valueSource2 = (MutableStateHolder) fourth;
                SupportScope supportScope = (SupportScope) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                supportScope.getClass();
                if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                    SessionScreenState screenState = (SessionScreenState) valueSource2.getValue();
                    // All four callbacks are keyed only on the view model, so they are rebuilt
                    // together when it changes. Each of the three update callbacks names a view
                    // model method and its JVM descriptor, and each takes one String.
                    boolean nameChanged = composer.changed(sessionScreenViewModel);
                    Object nameSlot = composer.rememberedValue();
                    if (nameChanged || nameSlot == empty) {
                        ExtendedCallback2 nameCallback = new ExtendedCallback2(1, sessionScreenViewModel, SessionScreenViewModel.class, "updateSessionName",
                                "updateSessionName(Ljava/lang/String;)V", 0, (byte) 29);
                        composer.updateRememberedValue(nameCallback);
                        nameSlot = nameCallback;
                    }
                    Function1 onNameChange = (Function1) nameSlot;
                    boolean emailChanged = composer.changed(sessionScreenViewModel);
                    Object emailSlot = composer.rememberedValue();
                    if (emailChanged || emailSlot == empty) {
                        SettingsLambda emailCallback = new SettingsLambda(1, sessionScreenViewModel, SessionScreenViewModel.class, "updateSessionEmail",
                                "updateSessionEmail(Ljava/lang/String;)V", 0, (byte) 0);
                        composer.updateRememberedValue(emailCallback);
                        emailSlot = emailCallback;
                    }
                    Function1 onEmailChange = (Function1) emailSlot;
                    boolean descriptionChanged = composer.changed(sessionScreenViewModel);
                    Object descriptionSlot = composer.rememberedValue();
                    if (descriptionChanged || descriptionSlot == empty) {
                        SettingsLambda descriptionCallback = new SettingsLambda(1, sessionScreenViewModel, SessionScreenViewModel.class, "updateSessionDescription",
                                "updateSessionDescription(Ljava/lang/String;)V", 0, (byte) 1);
                        composer.updateRememberedValue(descriptionCallback);
                        descriptionSlot = descriptionCallback;
                    }
                    Function1 onDescriptionChange = (Function1) descriptionSlot;
                    boolean handlerChanged = composer.changed(sessionScreenViewModel);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == empty) {
                        // The fourth handler is built directly from the view model with variant
                        // byte 10.
                        handlerSlot = new ActionHandler2(sessionScreenViewModel, (byte) 10);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    UiUtils2.SessionInfoScreen(supportSession, screenState, list3, onNameChange, onEmailChange, onDescriptionChange, (Function1) handlerSlot,
                            androidx.compose.foundation.layout.b.c, composer, 12582912);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 9 draws a selectable item whose alpha and scale animate with selection. It
            // wraps the content passed as receiver in a node that carries semantics, then composes
            // that content inside the node.
            case 9 -> {
                StateTarget stateTarget = (StateTarget) first;
                StateTarget stateTarget2 = (StateTarget) second;
                EventHandler eventHandler = (EventHandler) third;
                String str = (String) fourth;
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                // Here the receiver is the content lambda, so its identity sets the receiver
                // change bits.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(content) ? 4 : 2;
                }
                if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
                    // The item counts as selected when the two targets are equal according to
                    // areEqual.
                    boolean selected = ComposeLambdaFactory.areEqual(stateTarget, stateTarget2);
                    DurationSpec effectsSpec = UiUtilsKt.resolveAnimationSpec(SpringSpeed.FastEffects, composer);
                    boolean clickChanged = composer.changed(stateTarget) | composer.changed(eventHandler);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new DispatchFunction4(stateTarget, eventHandler, (byte) 17);
                        composer.updateRememberedValue(clickSlot);
                    }
                    Function0 onSelected = (Function0) clickSlot;
                    Object alphaSlot = composer.rememberedValue();
                    if (alphaSlot == empty) {
                        // Alpha starts at 1 when not selected and at 0 when selected. The
                        // animatable is created only once, so later selection changes move it
                        // through the effect below rather than by recreating it.
                        alphaSlot = ComposeHelpers4.createSpringSpec(!selected ? 1.0F : 0.0F);
                        composer.updateRememberedValue(alphaSlot);
                    }
                    AnimatableFloat alpha = (AnimatableFloat) alphaSlot;
                    Boolean alphaKey = selected;
                    boolean alphaChanged = composer.changed(alpha) | composer.changed(selected) | composer.changed(effectsSpec) | composer.changed(onSelected);
                    Object alphaEffect = composer.rememberedValue();
                    if (alphaChanged || alphaEffect == empty) {
                        // The alpha effect is rebuilt when the animatable, the selection, the spec
                        // or onSelected changes. It receives all four, and the effect call is
                        // keyed on the boxed selection flag.
                        alphaEffect = new StateFlowCollector(alpha, selected, effectsSpec, onSelected, null);
                        composer.updateRememberedValue(alphaEffect);
                    }
                    PermissionRequestor.animateEffect(alphaKey, (Function2) alphaEffect, composer);
                    AnimationValue alphaValue = alpha.state;
                    DurationSpec spatialSpec = UiUtilsKt.resolveAnimationSpec(SpringSpeed.FastSpatial, composer);
                    Object scaleSlot = composer.rememberedValue();
                    if (scaleSlot == empty) {
                        // Scale starts at 1 when not selected and at 0.8 when selected, and, like
                        // alpha, is created only once.
                        scaleSlot = ComposeHelpers4.createSpringSpec(!selected ? 1.0F : 0.8F);
                        composer.updateRememberedValue(scaleSlot);
                    }
                    AnimatableFloat scale = (AnimatableFloat) scaleSlot;
                    Boolean scaleKey = selected;
                    boolean scaleChanged = composer.changed(scale) | composer.changed(selected) | composer.changed(spatialSpec);
                    Object scaleEffect = composer.rememberedValue();
                    if (scaleChanged || scaleEffect == empty) {
                        // The scale effect captures the animatable, the selection and the spatial
                        // spec, and has no click action.
                        scaleEffect = new PathSpec(scale, selected, spatialSpec, null);
                        composer.updateRememberedValue(scaleEffect);
                    }
                    PermissionRequestor.animateEffect(scaleKey, (Function2) scaleEffect, composer);
                    AnimationValue scaleValue = scale.state;
                    // The same animated scale is applied to both axes. The current alpha and scale
                    // values are read here and handed to the graphics layer.
                    float scaleX = ((Number) scaleValue.current.getValue()).floatValue();
                    float scaleY = ((Number) scaleValue.current.getValue()).floatValue();
                    float alphaFloat = ((Number) alphaValue.current.getValue()).floatValue();
                    Modifier layerModifier = ComposeHelpers4.withGraphicsLayer(Modifier.Companion, scaleX, scaleY, alphaFloat, 0.0F, 0.0F, null, false, 1048568);
                    boolean semanticsChanged = composer.changed(selected) | composer.changed(stateTarget) | composer.changed(str);
                    Object semanticsSlot = composer.rememberedValue();
                    if (semanticsChanged || semanticsSlot == empty) {
                        // Semantics are rebuilt when the selection, the target or the str label
                        // changes.
                        semanticsSlot = new ClickHandler((byte) 2, str, stateTarget, selected);
                        composer.updateRememberedValue(semanticsSlot);
                    }
                    Modifier semanticsModifier = SemanticsModifiers.withSemantics(layerModifier, false, (Function1) semanticsSlot);
                    // The node measures with a policy built from top-start alignment. The node is
                    // then emitted with the same steps used in case 3.
                    StyledText styledText = ColorResources.create(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                    ComposeUiNodeKeys.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(styledText, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    CommonUtils.finishUpdates(composer);
                    NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    // Passes bits 1 to 3 of the mask on to content. For example, 20 & 0xe = 4
                    // carries the receiver's changed state through.
                    content.invoke(composer, intValue & 0xe);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 10 shows the subscription screen and, while mutableState holds a dialog state,
            // a sheet on top of it.
            case 10 -> {
                ScreenViewModel screenViewModel = (ScreenViewModel) first;
                MutableStateHolder mutableState = (MutableStateHolder) fourth;
                Function1 function14 = (Function1) second;
                Function0 function09 = (Function0) third;
                PaddingValuesScope paddingScope = (PaddingValuesScope) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                paddingScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingScope) ? 4 : 2;
                }
                if (((intValue & 0x13) != 18 || !composer.getSkipping())) {
                    Modifier paddedModifier = PaddingModifiers.paddingFrom(emptyModifier, paddingScope);
                    // Progress visibility and account type are read from the view model each time
                    // the branch runs.
                    boolean progressVisible = (Boolean) screenViewModel.progressVisible.getValue();
                    AccountType accountType = screenViewModel.getAccountType();
                    boolean firstChanged = composer.changed(screenViewModel);
                    Object firstSlot = composer.rememberedValue();
                    if (firstChanged || firstSlot == empty) {
                        // The two account actions share one type and differ only by variant byte,
                        // 0 and 1. Both are rebuilt only when the view model changes.
                        firstSlot = new AccountType2(screenViewModel, (byte) 0);
                        composer.updateRememberedValue(firstSlot);
                    }
                    Function0 firstAction = (Function0) firstSlot;
                    boolean secondChanged = composer.changed(screenViewModel);
                    Object secondSlot = composer.rememberedValue();
                    if (secondChanged || secondSlot == empty) {
                        secondSlot = new AccountType2(screenViewModel, (byte) 1);
                        composer.updateRememberedValue(secondSlot);
                    }
                    Function0 secondAction = (Function0) secondSlot;
                    boolean selectChanged = composer.changed(mutableState) | composer.changed(screenViewModel);
                    Object selectSlot = composer.rememberedValue();
                    if (selectChanged || selectSlot == empty) {
                        // The select callback combines the view model and mutableState and is
                        // rebuilt when either changes. function14 and function09 are passed
                        // through unwrapped.
                        selectSlot = new PolymorphicLambda(screenViewModel, mutableState, (byte) 17);
                        composer.updateRememberedValue(selectSlot);
                    }
                    UiHelpers5.SubscriptionContent(progressVisible, accountType, firstAction, secondAction, (Function1) selectSlot, function14, function09, paddedModifier, null, composer,
                            1572864);
                    // The sheet branch and the empty else branch use different group keys, so the
                    // slot table stays aligned when the dialog appears or goes away. The state is
                    // read again inside the branch, and getClass() throws if the value read there
                    // is null.
                    if ((DialogState) mutableState.getValue() != null) {
                        composer.startReplaceableGroup(-1956257822);
                        DialogState dialogState = (DialogState) mutableState.getValue();
                        dialogState.getClass();
                        boolean dismissChanged = composer.changed(mutableState);
                        Object dismissSlot = composer.rememberedValue();
                        if (dismissChanged || dismissSlot == empty) {
                            // Dismiss acts on mutableState alone. Confirm also needs the view
                            // model, so it is rekeyed on both.
                            dismissSlot = new ChatStateAction(mutableState, (byte) 18);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        Function0 dismissAction = (Function0) dismissSlot;
                        boolean confirmChanged = composer.changed(mutableState) | composer.changed(screenViewModel);
                        Object confirmSlot = composer.rememberedValue();
                        if (confirmChanged || confirmSlot == empty) {
                            confirmSlot = new DispatchFunction4(screenViewModel, mutableState, (byte) 18);
                            composer.updateRememberedValue(confirmSlot);
                        }
                        ComposeScreenB.ShowSheet(dialogState, dismissAction, null, null, (Function0) confirmSlot, null, composer, 8, 44);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1955668729);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            // Kind 11 returns a Modifier rather than Unit. When every condition holds, it returns
            // a hover pointer-input modifier built on the receiver. Otherwise it returns
            // Modifier.Companion, and the receiver modifier is not part of the result.
            case 11 -> {
                BrushSource brush = (BrushSource) first;
                TextLayoutHolder textLayoutHolder = (TextLayoutHolder) second;
                TextFieldContent textFieldContent = (TextFieldContent) third;
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) fourth;
                Modifier modifier4 = (Modifier) receiver;
                Composer composer = (Composer) renderer;
                ((Integer) modifier).getClass();
                // An outer group wraps the whole branch and closes just before the result is
                // yielded. Each inner path opens its own keyed group.
                composer.startReplaceableGroup(-84507373);
                boolean toggle = (Boolean) composer.consume(CompositionLocalKeys.localToggle);
                boolean toggleChanged = composer.changed(toggle);
                Object holderSlot = composer.rememberedValue();
                // The holder is rebuilt whenever the consumed toggle value changes, which in turn
                // rekeys both remembered lambdas below.
                if (toggleChanged || holderSlot == empty) {
                    holderSlot = new BooleanHolder(toggle);
                    composer.updateRememberedValue(holderSlot);
                }
                BooleanHolder booleanHolder = (BooleanHolder) holderSlot;
                // Zero only for a BorderBrush whose value is exactly 16. Any other brush,
                // including null or another type, counts as applicable.
                int applicable = brush instanceof BorderBrush && ((BorderBrush) brush).value == 16L ? 0 : enabledFlag;
                // Hover handling needs the feature enabled, an active layout holder, a collapsed
                // selection and an applicable brush. && stops at the first false condition, so the
                // later checks run only when the earlier ones pass.
                if (((LazyStateHolder) composer.consume(CompositionLocalKeys.localFeatureState)).isEnabled() && textLayoutHolder.isActive() && SelectionRange.isCollapsed(textFieldContent.selection) && applicable != 0) {
                    composer.startReplaceableGroup(-707487962);
                    AnnotatedText text = textFieldContent.text;
                    long selection = textFieldContent.selection;
                    SelectionRange range = new SelectionRange(selection);
                    boolean holderChanged = composer.changed(booleanHolder);
                    Object effectSlot = composer.rememberedValue();
                    if (holderChanged || effectSlot == empty) {
                        effectSlot = new kotlin.coroutines.jvm.internal.SuspendLambda(booleanHolder, null, (byte) 0);
                        composer.updateRememberedValue(effectSlot);
                    }
                    // The effect is keyed on the text and the selection range, and its lambda is
                    // rebuilt only when the boolean holder changes.
                    PermissionRequestor.updateEffect(text, range, (Function2) effectSlot, composer);
                    // The dispatcher captures all five inputs and is rebuilt when any of them
                    // changes.
                    boolean dispatcherChanged = composer.changed(booleanHolder) | composer.changed(textLayoutResult2) | composer.changed(textFieldContent) | composer.changed(textLayoutHolder) | composer.changed(brush);
                    Object dispatcherSlot = composer.rememberedValue();
                    if (dispatcherChanged || dispatcherSlot == empty) {
                        dispatcherSlot = new ActionDispatcher(booleanHolder, textLayoutResult2, textFieldContent, textLayoutHolder, brush, (byte) 9);
                        composer.updateRememberedValue(dispatcherSlot);
                    }
                    emptyModifier = ComposeUtils5.pointerInputHover(modifier4, (Function1) dispatcherSlot);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-705473241);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                yield emptyModifier;
            }
            // Any other kind renders one styled label per entry in the item group, in the set's
            // iteration order, coloured from the chip palette.
            default -> {
                ItemGroup itemGroup = (ItemGroup) first;
                Color3 fallbackColor = (Color3) second;
                ChipColors chipColors = (ChipColors) third;
                StyleConfig styleConfig = (StyleConfig) fourth;
                ScopeOwner rowScope = (ScopeOwner) receiver;
                Composer composer = (Composer) renderer;
                int intValue = (Integer) modifier;
                rowScope.getClass();
                // With noMatch false, this is the same skip test as the other 0x11 branches.
                if (((intValue & 0x11) != 16 ? true : noMatch || !composer.getSkipping())) {
                    for (ItemEntry itemEntry : (Set<ItemEntry>) itemGroup.entries) {
                        String alias = itemEntry.alias;
                        Color3 color;
                        // Prefer the alias colour, then the name colour, then the fallback
                        if (alias == null || (color = chipColors.palette.lookup(alias)) == null) {
                            // For example, an alias with no palette entry and a name that has one
                            // gives the name's colour. When neither is found, fallbackColor is
                            // used. A null alias goes straight to the name lookup.
                            String name = itemEntry.name;
                            color = chipColors.palette.lookup(name);
                            if (color == null) {
                                color = fallbackColor;
                            }
                        }
                        // The label text is always the entry name, even when its colour came from
                        // the alias. Both styles come from styleConfig.
                        ComposeHelpers2.StyledLabel(itemEntry.name, color, chipColors, styleConfig.primaryStyle, styleConfig.secondaryStyle, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
