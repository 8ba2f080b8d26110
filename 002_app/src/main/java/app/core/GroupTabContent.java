/*
 * A three-argument Compose body holding one of two screens, chosen by the type byte its
 * constructor sets. Type 0 draws the devices group tab inside a Box; type 1 builds a tab scaffold
 * with header, body and optional accessory content. Both constructors put their arguments into the
 * same Object fields, but in different slots. invoke casts them back according to the type, so the
 * meaning of each field depends on which constructor ran. Compose passes padding or a renderer,
 * then the composer, then change flags. Every path returns the shared sentinel marker.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No state changes after construction. All per-composition state lives in the composer's
 * remembered slots, which invoke reads in a fixed order.
 */
public final class GroupTabContent implements ThreeArgComposable {
    /**
     * The constructors set only 0 or 1. invoke takes the first branch for 0 and the default branch
     * for any other value.
     */
    public final byte type;
    /**
     * The field names do not describe their contents. For example, value holds the navigator
     * source for type 0 and the tab host for type 1, and callback holds the view model or the
     * colors.
     */
    public final Object value;
    public final Object callback;
    public final Object controller;
    public final Object wrapper;
    public final Object thickness;
    public final Object context;
    public final Object uid;
    public final Object state;
    public final Object snapshot;
    public final Object resources;
    public final Object manager;
    public final Object scope;
    public final Object spec;

    /**
     * Builds the devices-tab variant. The ValueSource2 and Lazy arguments are read during every
     * composition, not here. function1 and function0 are passed unchanged to the contact screen.
     */
    public GroupTabContent(ValueSource2 navigatorSource, DevicesViewModel devicesViewModel, ValueSource2 selectedGroupSource, TabCallbacks tabCallbacks, Function1 function1, Function0 function0, ValueSource2 managedDevicesSource, ValueSource2 groupsSource, Lazy searchVisibleSource, ValueSource2 searchFlagSource, ValueSource2 refreshingSource, Lazy loadingStateSource, LayoutConfig layoutConfig) {
        this.type = (byte) 0;
        this.value = navigatorSource;
        this.callback = devicesViewModel;
        this.controller = selectedGroupSource;
        this.wrapper = tabCallbacks;
        this.thickness = function1;
        this.context = function0;
        this.uid = managedDevicesSource;
        this.state = groupsSource;
        this.snapshot = searchVisibleSource;
        this.resources = searchFlagSource;
        this.manager = refreshingSource;
        this.scope = loadingStateSource;
        this.spec = layoutConfig;
    }

    /**
     * Builds the scaffold variant. The argument order differs from the field order: colors go into
     * callback, the transition provider into controller, and the two ComposableLambda slots into
     * snapshot and spec.
     */
    public GroupTabContent(TabHost tabHost, TransitionProvider transitionProvider, ScaffoldTransitionProvider scaffoldTransitionProvider, RendererSource rendererSource, Modifier modifier4, PaneScaffoldDirective paneScaffoldDirective, Colors2 colors2, ThreeArgComposable threeArgComposable, ScopeHolder scopeHolder, TabContentHolder tabContentHolder, ComposableLambda headerSlot, ListContentHolder listContentHolder, ComposableLambda bodySlot) {
        this.type = (byte) 1;
        this.value = tabHost;
        this.controller = transitionProvider;
        this.uid = scaffoldTransitionProvider;
        this.state = rendererSource;
        this.resources = modifier4;
        this.manager = paneScaffoldDirective;
        this.callback = colors2;
        this.wrapper = threeArgComposable;
        this.thickness = scopeHolder;
        this.context = tabContentHolder;
        this.snapshot = headerSlot;
        this.scope = listContentHolder;
        this.spec = bodySlot;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All fields are copied to locals once, so each branch can cast the slots it uses by
        // position.
        byte type = this.type;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        // The composer's empty marker means nothing has been remembered at this position yet.
        // Every remember block below compares against it to decide whether to create its object.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object spec = this.spec;
        Object scope = this.scope;
        Object snapshot = this.snapshot;
        Object context = this.context;
        Object thickness = this.thickness;
        Object wrapper = this.wrapper;
        Object callback = this.callback;
        Object manager = this.manager;
        Object resources = this.resources;
        Object state = this.state;
        Object uid = this.uid;
        Object controller = this.controller;
        Object value = this.value;
        switch (type) {
            case 0: {
                ValueSource2 navigatorSource = (ValueSource2) value;
                DevicesViewModel devicesViewModel = (DevicesViewModel) callback;
                ValueSource2 selectedGroupSource = (ValueSource2) controller;
                TabCallbacks tabCallbacks = (TabCallbacks) wrapper;
                Function1 function1 = (Function1) thickness;
                Function0 function0 = (Function0) context;
                ValueSource2 managedDevicesSource = (ValueSource2) uid;
                ValueSource2 groupsSource = (ValueSource2) state;
                Lazy searchVisibleSource = (Lazy) snapshot;
                ValueSource2 searchFlagSource = (ValueSource2) resources;
                ValueSource2 refreshingSource = (ValueSource2) manager;
                Lazy loadingStateSource = (Lazy) scope;
                LayoutConfig config = (LayoutConfig) spec;
                PaddingValues paddingValues = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // Only forces a NullPointerException on null padding; the padding value is not
                // otherwise used in this branch.
                paddingValues.getClass();
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer reports it is skipping. Any other flag value composes the whole tab
                // again.
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    // This one FillElement is used three times: for the Box node, for the contact
                    // screen and for the loading overlay, so all three fill the same space.
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    // Box measure policy at the shared alignment, with false passed as the
                    // propagate-min-constraints argument.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.alignment, false);
                    int compositionHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierLayout.layoutModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens an inline Box layout node. While inserting, a new node is created;
                    // otherwise the existing node is reused. Its measure policy, composition
                    // locals, key hash and modifier are set before any children are emitted.
                    // Everything up to endNode becomes a child of this box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(compositionHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(modifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    Navigator navigator = (Navigator) navigatorSource.getValue();
                    ManagedDevicesCacheState managedDevicesCacheState = (ManagedDevicesCacheState) managedDevicesSource.getValue();
                    List groups = (List) groupsSource.getValue();
                    // Each remembered callback below is rebuilt only when the instance it wraps
                    // changes or nothing is stored yet, so the contact screen gets stable function
                    // objects across recompositions. The slots are read in a fixed sequence;
                    // reordering them, or making one conditional, would shift every later slot.
                    boolean showSearchChanged = composer.changedInstance(devicesViewModel);
                    Object showSearchValue = composer.rememberedValue();
                    if (showSearchChanged || showSearchValue == emptyMarker) {
                        // A function reference to showSearchView on the current view model. The
                        // next block builds the matching reference to dismissSearchView.
                        showSearchValue = new ToggleEditAction(0, devicesViewModel, DevicesViewModel.class, "showSearchView", "showSearchView()V", 0, (byte) 26);
                        composer.updateRememberedValue(showSearchValue);
                    }
                    ExtendedCallback2 showSearchCallback = (ExtendedCallback2) showSearchValue;
                    boolean dismissSearchChanged = composer.changedInstance(devicesViewModel);
                    Object dismissSearchValue = composer.rememberedValue();
                    if (dismissSearchChanged || dismissSearchValue == emptyMarker) {
                        dismissSearchValue = new ToggleEditAction(0, devicesViewModel, DevicesViewModel.class, "dismissSearchView", "dismissSearchView()V", 0, (byte) 27);
                        composer.updateRememberedValue(dismissSearchValue);
                    }
                    ExtendedCallback2 dismissSearchCallback = (ExtendedCallback2) dismissSearchValue;
                    boolean searchVisible = (Boolean) searchVisibleSource.getValue();
                    boolean searchFlag = (Boolean) searchFlagSource.getValue();
                    List recentGroups = (List) groupsSource.getValue();
                    // Default-argument masks are constant here: the flag is always false and the groups list always empty.
                    boolean preloadedFlag = (2 & 1) != 0 ? false : searchFlag;
                    // Both masks evaluate to 0 (2 & 1 and 2 & 4). So preloadedFlag takes
                    // searchFlag, and searchGroups takes recentGroups, which is a second read of
                    // the groups source. Only the first list of the preloaded data is the empty
                    // list.
                    int listMask = 2 & 4;
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    List searchGroups = listMask != 0 ? emptyList : recentGroups;
                    SearchPreloadedData searchPreloadedData = new SearchPreloadedData(emptyList, searchGroups, preloadedFlag);
                    boolean refreshing = (Boolean) refreshingSource.getValue();
                    GroupInfo selectedGroup = (GroupInfo) selectedGroupSource.getValue();
                    boolean updateGroupChanged = composer.changedInstance(devicesViewModel);
                    Object updateGroupValue = composer.rememberedValue();
                    if (updateGroupChanged || updateGroupValue == emptyMarker) {
                        // A one-argument reference to updateSelectedGroup taking a GroupInfo. It
                        // is later passed on as updateGroupHandler.
                        updateGroupValue = new SettingsViewModelActions(1, devicesViewModel, DevicesViewModel.class, "updateSelectedGroup",
                                "updateSelectedGroup(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/groups/data/GroupInfo;)V",
                                0, (byte) 29);
                        composer.updateRememberedValue(updateGroupValue);
                    }
                    ExtendedCallback2 updateGroupCallback = (ExtendedCallback2) updateGroupValue;
                    boolean groupActionChanged = composer.changedInstance(devicesViewModel);
                    Object groupActionValue = composer.rememberedValue();
                    if (groupActionChanged || groupActionValue == emptyMarker) {
                        // groupAction, groupMenuAction and groupDetailsAction are ViewModelAction
                        // instances that differ only in their byte argument. Each keeps its own
                        // remember slot keyed on the view model.
                        groupActionValue = new ViewModelAction(devicesViewModel, (byte) 3);
                        composer.updateRememberedValue(groupActionValue);
                    }
                    Function1 groupAction = (Function1) groupActionValue;
                    Function1 updateGroupHandler = (Function1) updateGroupCallback;
                    boolean groupMenuChanged = composer.changedInstance(devicesViewModel);
                    Object groupMenuValue = composer.rememberedValue();
                    if (groupMenuChanged || groupMenuValue == emptyMarker) {
                        groupMenuValue = new ViewModelAction(devicesViewModel, (byte) 4);
                        composer.updateRememberedValue(groupMenuValue);
                    }
                    Function1 groupMenuAction = (Function1) groupMenuValue;
                    // These two callbacks are keyed on tabCallbacks, not on the view model. They
                    // are rebuilt when a different tab-callbacks instance arrives.
                    boolean tabActionChanged = composer.changedInstance(tabCallbacks);
                    Object tabActionValue = composer.rememberedValue();
                    if (tabActionChanged || tabActionValue == emptyMarker) {
                        tabActionValue = new TaskDispatcher(tabCallbacks, (byte) 15);
                        composer.updateRememberedValue(tabActionValue);
                    }
                    Function0 tabAction = (Function0) tabActionValue;
                    Function0 showSearchHandler = (Function0) showSearchCallback;
                    Function0 dismissSearchHandler = (Function0) dismissSearchCallback;
                    boolean tabSwitchChanged = composer.changedInstance(tabCallbacks);
                    Object tabSwitchValue = composer.rememberedValue();
                    if (tabSwitchChanged || tabSwitchValue == emptyMarker) {
                        tabSwitchValue = new SwitchLambda(tabCallbacks, (byte) 10);
                        composer.updateRememberedValue(tabSwitchValue);
                    }
                    Function1 tabSwitchAction = (Function1) tabSwitchValue;
                    boolean groupDetailsChanged = composer.changedInstance(devicesViewModel);
                    Object groupDetailsValue = composer.rememberedValue();
                    if (groupDetailsChanged || groupDetailsValue == emptyMarker) {
                        groupDetailsValue = new ViewModelAction(devicesViewModel, (byte) 5);
                        composer.updateRememberedValue(groupDetailsValue);
                    }
                    Function1 groupDetailsAction = (Function1) groupDetailsValue;
                    boolean viewModelCallbackChanged = composer.changedInstance(devicesViewModel);
                    Object viewModelCallbackValue = composer.rememberedValue();
                    if (viewModelCallbackChanged || viewModelCallbackValue == emptyMarker) {
                        viewModelCallbackValue = new ViewModelCallback(devicesViewModel, (byte) 3);
                        composer.updateRememberedValue(viewModelCallbackValue);
                    }
                    Function0 viewModelCallback = (Function0) viewModelCallbackValue;
                    // Not keyed on anything. It is created once for this slot and kept while this
                    // composition position exists, and it holds the Lazy loading-state source.
                    Object loadingStateCallbackValue = composer.rememberedValue();
                    if (loadingStateCallbackValue == emptyMarker) {
                        loadingStateCallbackValue = new StateCallback(loadingStateSource, (byte) 12);
                        composer.updateRememberedValue(loadingStateCallbackValue);
                    }
                    // The arguments follow the contact screen's parameter order. fillModifier
                    // makes the screen fill the box, and the caller's function1 and function0 are
                    // passed through unchanged.
                    ActionMenus.renderContactScreen(navigator, groupAction, groups, selectedGroup, updateGroupHandler, groupMenuAction, tabAction, showSearchHandler, dismissSearchHandler,
                            searchVisible, searchPreloadedData, refreshing, function1, function0, tabSwitchAction, groupDetailsAction, fillModifier, managedDevicesCacheState,
                            viewModelCallback, (Function1) loadingStateCallbackValue, null, composer, 0);
                    // Read after the screen is emitted, so the waiting room is a later child of
                    // the same Box and is drawn above the screen when present.
                    GroupLoadingState groupLoadingState = (GroupLoadingState) loadingStateSource.getValue();
                    // Both outcomes open a replace group with its own key, so Compose can tell the
                    // empty case from the populated one when the loading state switches between
                    // null and a value. The null case emits nothing.
                    if (groupLoadingState == null) {
                        composer.startReplaceGroup(-505089582);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-505089581);
                        // The overlay gets the session and options from the loading state, plus
                        // the layout config from the constructor. Its modifier is the fill
                        // modifier combined through applyDrawModifier with the theme's primary
                        // color and the default border stroke.
                        UiUtils4.SessionWaitingRoom(groupLoadingState.session, config, groupLoadingState.options, CommonUtils2.applyDrawModifier(fillModifier, ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colorScheme.primaryColor, BorderDefaults.defaultBorderStroke), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the Box opened by startReusableNode. It must stay paired with that
                    // call on the composing path; the skipping path opens no node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            default: {
                TabHost tabHost = (TabHost) value;
                TransitionProvider transitionProvider = (TransitionProvider) controller;
                ScaffoldTransitionProvider scaffoldTransitionProvider = (ScaffoldTransitionProvider) uid;
                BaseRendererSource rendererSource = (BaseRendererSource) state;
                Modifier modifier4 = (Modifier) resources;
                PaneScaffoldDirective paneScaffoldDirective = (PaneScaffoldDirective) manager;
                Colors2 colors2 = (Colors2) callback;
                ThreeArgComposable threeArgComposable = (ThreeArgComposable) wrapper;
                ScopeHolder scopeHolder = (ScopeHolder) thickness;
                TabContentHolder tabContentHolder = (TabContentHolder) context;
                ComposableLambda headerSlot = (ComposableLambda) snapshot;
                ListContentHolder listContentHolder = (ListContentHolder) scope;
                ComposableLambda bodySlot = (ComposableLambda) spec;
                // In this branch p1 is the renderer. The flags in p3 are only null-checked and
                // never used to skip, so this branch composes on every call.
                Renderer monitor = (Renderer) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // The state holder is rebuilt when the tab host or the renderer changes, or on
                // first composition. The tab host acts only as a key and is not stored in the
                // holder.
                boolean holderChanged = composer.changed(tabHost) | composer.changed(monitor);
                Object rendererState = composer.rememberedValue();
                if (holderChanged || rendererState == emptyMarker) {
                    // Each rebuild creates three new ButtonVariantState objects, one each for
                    // Primary, Secondary and Tertiary. Any state the old ones held is dropped when
                    // the keys change.
                    kotlin.Pair[] variantStates = new kotlin.Pair[3];
                    ButtonVariantState primaryState = new ButtonVariantState();
                    ButtonVariant primary = ButtonVariant.Primary;
                    variantStates[0] = new kotlin.Pair(primary, primaryState);
                    ButtonVariantState secondaryState = new ButtonVariantState();
                    ButtonVariant secondary = ButtonVariant.Secondary;
                    variantStates[1] = new kotlin.Pair(secondary, secondaryState);
                    ButtonVariantState tertiaryState = new ButtonVariantState();
                    ButtonVariant tertiary = ButtonVariant.Tertiary;
                    variantStates[2] = new kotlin.Pair(tertiary, tertiaryState);
                    Map variantStateMap = MapUtilsKt.mapOf(variantStates);
                    rendererState = new TabStateHolder(scaffoldTransitionProvider, monitor, rendererSource, variantStateMap);
                    composer.updateRememberedValue(rendererState);
                }
                TabStateHolder tabStateHolder = (TabStateHolder) rendererState;
                TransitionState transitionState = transitionProvider.getTransitionState();
                LayoutComposable layoutComposable = (LayoutComposable) composer.consume(ThemeDefaults.localLayoutComposable);
                // Header and body are wrapped as tracked composable lambdas with fixed keys. Each
                // pairs its slot with the state holder, the list holder and the transition state
                // read for this composition.
                ComposableLambda headerContent = ComposableLambdaKt.composableLambda(composer, -1811043880, true, new ButtonRowContent(headerSlot, tabStateHolder, listContentHolder, transitionState, (byte) 0));
                ComposableLambda bodyContentWrapped = ComposableLambdaKt.composableLambda(composer, 1603374775, true, new ButtonRowContent(bodySlot, tabStateHolder, listContentHolder, transitionState, (byte) 1));
                ComposableLambda accessoryContent;
                // The accessory is optional. A null composable leaves accessoryContent null and
                // emits only an empty replace group, so the group structure stays in step when an
                // accessory appears or disappears.
                if (threeArgComposable == null) {
                    composer.startReplaceGroup(-1647365771);
                    composer.endReplaceGroup();
                    accessoryContent = null;
                } else {
                    composer.startReplaceGroup(-1647314837);
                    accessoryContent = ComposableLambdaKt.composableLambda(composer, 70089074, true, new SessionLambda(threeArgComposable, tabStateHolder, listContentHolder, transitionState, (byte) 22));
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(-1646612843);
                composer.endReplaceGroup();
                // The layout composable comes from a composition local, so the actual scaffold is
                // whatever ThemeDefaults provides at this point in the tree. All slots travel to
                // it packed in one Modifier3.
                layoutComposable.compose(new Modifier3(modifier4, paneScaffoldDirective, transitionProvider, colors2, headerContent, bodyContentWrapped, accessoryContent, scopeHolder, null, tabContentHolder, (byte) 6), composer, 0);
                paneScaffoldDirective.getClass();
                composer.startReplaceGroup(-1646189134);
                // The current variant and a remembered suspend lambda go to
                // PermissionRequestor.request. The lambda is rebuilt when the state holder
                // instance or the transition state changes.
                ButtonVariant buttonVariant = transitionState.variant;
                boolean effectChanged = composer.changedInstance(tabStateHolder) | composer.changed(transitionState);
                Object variantEffect = composer.rememberedValue();
                if (effectChanged || variantEffect == emptyMarker) {
                    variantEffect = new TaggedSuspendLambda(tabStateHolder, transitionState, null, (byte) 27);
                    composer.updateRememberedValue(variantEffect);
                }
                PermissionRequestor.request(buttonVariant, (kotlin.jvm.functions.Function2) variantEffect, composer);
                composer.endReplaceGroup();
                return sentinelMarker;
            }
        }
    }
}
