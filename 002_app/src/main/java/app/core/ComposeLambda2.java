/*
 * Packs three captured objects and a kind byte into one Function2, whose invoke switches on the
 * kind to run one of many bodies. Most kinds act as restart callbacks: they cast the fields to the
 * expected types, take the Composer from the first argument and call a single composable again. A
 * few kinds emit layout nodes or whole screens inline and remember their callbacks in the
 * composer's slot table. Kinds 17 and 24 are plain callbacks that take a link type and URL, or a
 * scroll value, instead of a Composer. The constructors differ only in argument order and in
 * whether the kind is fixed.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument lambda shared by many composables; {@code kind} selects which body runs.
 */
public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. Any value outside 0 through 28, including negative bytes,
     * reaches the default branch.
     */
    public final byte kind;
    /**
     * The three captured values have types that depend on kind and are checked only by the casts
     * in invoke. A mismatched constructor call therefore fails with ClassCastException when
     * invoked, unless the value is null, rather than at construction.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the arguments in the fields of the same names. The caller's kind must match the types
     * that the corresponding case casts these fields to.
     */
    public ComposeLambda2(Object first, Object second, Object third, byte lambdaKind) {
        this.kind = lambdaKind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Behaves like the four-argument form; the int argument is not stored.
     */
    public ComposeLambda2(Object first, Object second, Object third, int unusedKindWide, byte lambdaKind) {
        this.kind = lambdaKind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the kind at 4, the case that passes these three values back into
     * FragmentHelpers.screen.
     */
    public ComposeLambda2(Function0 second, BluetoothHeadsetMonitorViewModel first, ThreeArgComposable third, int unusedKindWide) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Takes the Modifier first but stores it in third, which is where the Modifier-reading cases
     * look for it.
     */
    public ComposeLambda2(Modifier third, Object first, Object second, int unusedKindWide, byte lambdaKind) {
        this.kind = lambdaKind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the content lambda in second, where cases 2 and 9 read it back as a ContentLambda.
     */
    public ComposeLambda2(Modifier third, Object first, ContentLambda second, byte lambdaKind) {
        this.kind = lambdaKind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments arrive in the order first, third, second; the int and boolean are not stored.
     */
    public ComposeLambda2(byte lambdaKind, int unusedKindWide, Object first, Object third, Object second, boolean unusedFlag) {
        this.kind = lambdaKind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes the kind at 26, the branch that builds the solutions scaffold from these three values.
     */
    public ComposeLambda2(MutexStateHolder first, SolutionsScreenActions second, ValueState third) {
        this.kind = 26;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every case returns kotlin.Unit. The restart cases ignore arg1, while the cases that emit
        // content inline read it as the changed mask.
        switch (this.kind) {
            case 0: {
                AddContactTitleArgs viewState = (AddContactTitleArgs) this.first;
                Function0 navigationAction = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                // The restart cases call the composable again with updateChangedFlags(1). This
                // sets the low bit of the changed mask, which Compose treats as a forced
                // recomposition of the callee rather than a skip.
                UiHelpers3.addContactTitle(viewState, navigationAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String url = (String) this.first;
                Function1 onLoadEvent = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                UiFunctions.urlView(url, onLoadEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.third;
                ValueState state = (ValueState) this.first;
                ContentLambda content = (ContentLambda) this.second;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer is skipping. For example, flags 2 while skipping jumps to the group
                // end, while flags 3 (3 & 3 = 3) or 0 always runs the body.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The callback is remembered with no key, so it keeps the ValueState captured
                    // the first time this group was composed.
                    Object callback = composer.rememberedValue();
                    if (callback == Composer.Companion.getEmpty()) {
                        callback = new StateModifierLambda(state, (byte) 2);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered callback is attached through withCallback before
                    // materialization, so it becomes part of the modifier the node receives.
                    Modifier withCallback = ComposeSupport.withCallback(modifier, (Function1) callback);
                    // Uses TopStart alignment with minimum constraints propagated to the children,
                    // the policy Box uses for these arguments.
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers against this composer
                    // before they reach the node.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, withCallback);
                    // Emits one layout node. A new node is created while inserting and the
                    // existing one is reused otherwise; its measure policy, locals, key hash and
                    // modifier are then written before the children are composed.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
                    // Children composed here attach to the node just started, until endNode closes
                    // it.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ClipboardHolder holder = (ClipboardHolder) this.first;
                Context ctx = (Context) this.second;
                ValueState textState = (ValueState) this.third;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // There are three outcomes. Non-blank text shows a dismiss button; blank text
                    // with a clip on the clipboard shows a paste button; otherwise nothing is
                    // shown.
                    if (!StringChecks.isBlank((String) textState.getValue())) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches discards the old branch's slots instead of misreading them.
                        composer.startReplaceGroup(-888565146);
                        Modifier dismissModifier = TestTagKt.testTag(Modifier.Companion, "TVTA-settings-version-AttractionGuidDismissButton");
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == Composer.Companion.getEmpty()) {
                            // Remembered without a key, so the dismiss action stays bound to the
                            // first textState.
                            dismissAction = new StateLambda(textState, (byte) 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        IconButtons.iconButton((Function0) dismissAction, dismissModifier, false, null, null, UiHelpers3.DISMISS_ICON, composer, 1572918, 60);
                        composer.endReplaceGroup();
                    } else if (ClipboardSupport.clipboardManager(holder).hasPrimaryClip()) {
                        composer.startReplaceGroup(-887960212);
                        Modifier pasteModifier = TestTagKt.testTag(Modifier.Companion, "TVTA-settings-version-AttractionGuidPasteButton");
                        // The bitwise | makes both changedInstance checks always run. Each check
                        // consumes a slot, so short-circuiting would shift every later slot read.
                        boolean changed = composer.changedInstance(holder) | composer.changedInstance(ctx);
                        Object pasteAction = composer.rememberedValue();
                        if (changed || pasteAction == Composer.Companion.getEmpty()) {
                            // The paste action is rebuilt whenever the holder or context instance
                            // changes, so it never keeps an old one.
                            pasteAction = new ClipboardPasteLambda(holder, ctx, textState);
                            composer.updateRememberedValue(pasteAction);
                        }
                        IconButtons.iconButton((Function0) pasteAction, pasteModifier, false, null, null, UiHelpers3.PASTE_ICON, composer, 1572912, 60);
                        composer.endReplaceGroup();
                    } else {
                        // An empty keyed group still gives the no-button case a group of its own,
                        // like the other two branches.
                        composer.startReplaceGroup(-887134992);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Function0 onNavigateToQr = (Function0) this.second;
                BluetoothHeadsetMonitorViewModel viewModel = (BluetoothHeadsetMonitorViewModel) this.first;
                ThreeArgComposable contentBuilder = (ThreeArgComposable) this.third;
                Composer composer = (Composer) arg0;
                FragmentHelpers.screen(onNavigateToQr, viewModel, contentBuilder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ContactItem item = (ContactItem) this.first;
                String subtitle = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                ComposableLambdas.contactRow(item, subtitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ScreenState uiState = (ScreenState) this.first;
                Function0 authCallback = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                ClipboardSupport.stateContent(uiState, authCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Owner owner = (Owner) this.first;
                UriOpener uriOpener = (UriOpener) this.second;
                ContentLambda content = (ContentLambda) this.third;
                Composer composer = (Composer) arg0;
                CompositionLocals.provideLocals(owner, uriOpener, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ConnectFragment fragment = (ConnectFragment) this.first;
                ConnectViewModel viewModel = (ConnectViewModel) this.second;
                ComposeView view = (ComposeView) this.third;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Layout settings derive from the current Configuration and the fragment's
                    // host context. The result is also a key further down, so a new LayoutConfig
                    // rebuilds the layout handler.
                    LayoutConfig layoutConfig = LayoutConfigs.remember((Configuration) composer.consume(ConfigurationLocals.LOCAL_CONFIGURATION), ComposeSupport.rememberFor(fragment.hostContext(), composer), new NetworkValidator(fragment.hostContext()), composer);
                    ClipboardHolder clipboard = (ClipboardHolder) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
                    // Collecting each flow subscribes this scope, so every newly emitted value
                    // recomposes it.
                    ValueState quickSupportState = StateCollectors.collectAsState(viewModel.appCardState, composer);
                    ValueState screenState = StateCollectors.collectAsState(viewModel.screenState, composer);
                    ValueState dialogState = StateCollectors.collectAsState(viewModel.dialogState, composer);
                    // The coroutine scope is remembered once and survives recomposition. It is
                    // also one of the inputs checked before the setup lambda is rebuilt.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == Composer.Companion.getEmpty()) {
                        scopeValue = Effects.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    UiScope coroutineScope = (UiScope) scopeValue;
                    ValueState layoutState = StateCollectors.collectAsState(layoutConfig.stateFlow, composer);

                    // Each callback below sits in its own slot and is rebuilt only when a
                    // different view model instance arrives. The order of these remember calls
                    // must stay fixed, because slots are read back by position.
                    boolean changed = composer.changedInstance(viewModel);
                    Object dismissCardValue = composer.rememberedValue();
                    if (changed || dismissCardValue == Composer.Companion.getEmpty()) {
                        // A bound reference to a no-argument method of the view model, tagged with
                        // its own kind byte.
                        dismissCardValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "dismissQuickSupportAppCard", "dismissQuickSupportAppCard()V", 0, (byte) 13);
                        composer.updateRememberedValue(dismissCardValue);
                    }
                    CallableRef dismissCard = (CallableRef) dismissCardValue;

                    changed = composer.changedInstance(viewModel);
                    Object sessionsTileValue = composer.rememberedValue();
                    if (changed || sessionsTileValue == Composer.Companion.getEmpty()) {
                        sessionsTileValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "onSessionsTileStateChange", "onSessionsTileStateChange()V", 0, (byte) 14);
                        composer.updateRememberedValue(sessionsTileValue);
                    }
                    CallableRef sessionsTile = (CallableRef) sessionsTileValue;

                    changed = composer.changedInstance(viewModel);
                    Object recentTileValue = composer.rememberedValue();
                    if (changed || recentTileValue == Composer.Companion.getEmpty()) {
                        recentTileValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "onRecentConnectionsTileStateChange", "onRecentConnectionsTileStateChange()V", 0, (byte) 15);
                        composer.updateRememberedValue(recentTileValue);
                    }
                    CallableRef recentTile = (CallableRef) recentTileValue;

                    changed = composer.changedInstance(viewModel);
                    Object openQuickSupportValue = composer.rememberedValue();
                    if (changed || openQuickSupportValue == Composer.Companion.getEmpty()) {
                        openQuickSupportValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "openOrInstallQuickSupportAppSafe", "openOrInstallQuickSupportAppSafe()V", 0, (byte) 16);
                        composer.updateRememberedValue(openQuickSupportValue);
                    }
                    CallableRef openQuickSupport = (CallableRef) openQuickSupportValue;

                    changed = composer.changedInstance(viewModel);
                    Object waitingRoomValue = composer.rememberedValue();
                    if (changed || waitingRoomValue == Composer.Companion.getEmpty()) {
                        waitingRoomValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "showWaitingRoom", "showWaitingRoom()V", 0, (byte) 17);
                        composer.updateRememberedValue(waitingRoomValue);
                    }
                    CallableRef showWaitingRoom = (CallableRef) waitingRoomValue;

                    changed = composer.changedInstance(viewModel);
                    Object showSearchValue = composer.rememberedValue();
                    if (changed || showSearchValue == Composer.Companion.getEmpty()) {
                        showSearchValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "showSearchView", "showSearchView()V", 0, (byte) 18);
                        composer.updateRememberedValue(showSearchValue);
                    }
                    CallableRef showSearch = (CallableRef) showSearchValue;

                    changed = composer.changedInstance(viewModel);
                    Object dismissSearchValue = composer.rememberedValue();
                    if (changed || dismissSearchValue == Composer.Companion.getEmpty()) {
                        dismissSearchValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "dismissSearchView", "dismissSearchView()V", 0, (byte) 19);
                        composer.updateRememberedValue(dismissSearchValue);
                    }
                    CallableRef dismissSearch = (CallableRef) dismissSearchValue;

                    Function0 onDismissCard = (Function0) dismissCard;
                    Function0 onSessionsTile = (Function0) sessionsTile;
                    Function0 onRecentTile = (Function0) recentTile;

                    // The four updaters differ only in the kind byte passed to QsStateUpdater, and
                    // each is remembered in its own slot.
                    changed = composer.changedInstance(viewModel);
                    Object updaterValue = composer.rememberedValue();
                    if (changed || updaterValue == Composer.Companion.getEmpty()) {
                        updaterValue = new QsStateUpdater(viewModel, (byte) 0);
                        composer.updateRememberedValue(updaterValue);
                    }
                    Function1 updater = (Function1) updaterValue;

                    changed = composer.changedInstance(viewModel);
                    Object updaterValue2 = composer.rememberedValue();
                    if (changed || updaterValue2 == Composer.Companion.getEmpty()) {
                        updaterValue2 = new QsStateUpdater(viewModel, (byte) 1);
                        composer.updateRememberedValue(updaterValue2);
                    }
                    Function1 updater2 = (Function1) updaterValue2;

                    changed = composer.changedInstance(viewModel);
                    Object updaterValue3 = composer.rememberedValue();
                    if (changed || updaterValue3 == Composer.Companion.getEmpty()) {
                        updaterValue3 = new QsStateUpdater(viewModel, (byte) 2);
                        composer.updateRememberedValue(updaterValue3);
                    }
                    Function1 updater3 = (Function1) updaterValue3;

                    changed = composer.changedInstance(viewModel);
                    Object updaterValue4 = composer.rememberedValue();
                    if (changed || updaterValue4 == Composer.Companion.getEmpty()) {
                        updaterValue4 = new QsStateUpdater(viewModel, (byte) 3);
                        composer.updateRememberedValue(updaterValue4);
                    }
                    Function1 updater4 = (Function1) updaterValue4;

                    // The actions object is built anew on every recomposition. Its members are the
                    // remembered callbacks, so they keep their identity unless the view model
                    // instance changes.
                    ConnectScreenActions connectScreenActions = new ConnectScreenActions(onDismissCard, onSessionsTile, onRecentTile, updater, updater2, updater3, updater4, (Function0) showWaitingRoom, (Function0) showSearch, (Function0) dismissSearch, (Function0) openQuickSupport);

                    changed = composer.changedInstance(viewModel);
                    Object viewModelActionValue = composer.rememberedValue();
                    if (changed || viewModelActionValue == Composer.Companion.getEmpty()) {
                        viewModelActionValue = new ViewModelAction2(viewModel, (byte) 5);
                        composer.updateRememberedValue(viewModelActionValue);
                    }
                    Function0 viewModelAction = (Function0) viewModelActionValue;

                    changed = composer.changedInstance(viewModel);
                    Object copyLinkValue = composer.rememberedValue();
                    if (changed || copyLinkValue == Composer.Companion.getEmpty()) {
                        copyLinkValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "showCopySessionLinkSnackbar", "showCopySessionLinkSnackbar()V", 0, (byte) 20);
                        composer.updateRememberedValue(copyLinkValue);
                    }
                    // The copy-link and copy-code references are remembered like the others but go
                    // into WaitingRoomActions rather than ConnectScreenActions.
                    Function0 copyLink = (Function0) (CallableRef) copyLinkValue;

                    changed = composer.changedInstance(viewModel);
                    Object copyCodeValue = composer.rememberedValue();
                    if (changed || copyCodeValue == Composer.Companion.getEmpty()) {
                        copyCodeValue = new BoundMethodRef(0, viewModel, ConnectViewModel.class, "showCopySessionCodeSnackbar", "showCopySessionCodeSnackbar()V", 0, (byte) 21);
                        composer.updateRememberedValue(copyCodeValue);
                    }
                    Function0 copyCode = (Function0) (CallableRef) copyCodeValue;

                    WaitingRoomActions waitingRoomActions = new WaitingRoomActions(viewModelAction, copyLink, copyCode);

                    // The holder is remembered with no key, so one instance lives as long as this
                    // group stays in the composition. That instance is shared by the layout
                    // handler, the reset action and the screen content.
                    Object holderValue = composer.rememberedValue();
                    if (holderValue == Composer.Companion.getEmpty()) {
                        holderValue = new MutexStateHolder();
                        composer.updateRememberedValue(holderValue);
                    }
                    MutexStateHolder stateHolder = (MutexStateHolder) holderValue;

                    // Uses changed, an equality check, where the view model callbacks use
                    // changedInstance, an identity check.
                    boolean layoutChanged = composer.changed(layoutConfig);
                    Object layoutHandlerValue = composer.rememberedValue();
                    if (layoutChanged || layoutHandlerValue == Composer.Companion.getEmpty()) {
                        layoutHandlerValue = new LayoutChangeHandler(stateHolder, layoutConfig, (byte) 0);
                        composer.updateRememberedValue(layoutHandlerValue);
                    }
                    Function1 onLayoutChange = (Function1) layoutHandlerValue;

                    // Remembered without a key, so it stays bound to the first holder; that holder
                    // is itself never rebuilt.
                    Object resetValue = composer.rememberedValue();
                    if (resetValue == Composer.Companion.getEmpty()) {
                        resetValue = new HolderResetAction(stateHolder, (byte) 0);
                        composer.updateRememberedValue(resetValue);
                    }
                    Function0 onReset = (Function0) resetValue;

                    changed = composer.changedInstance(viewModel);
                    Object updaterValue5 = composer.rememberedValue();
                    if (changed || updaterValue5 == Composer.Companion.getEmpty()) {
                        updaterValue5 = new QsStateUpdater(viewModel, (byte) 4);
                        composer.updateRememberedValue(updaterValue5);
                    }
                    Function1 updater5 = (Function1) updaterValue5;

                    // All seven checks run because of the bitwise |. If any input changed, a new
                    // setup lambda is remembered in place of the old one.
                    boolean setupChanged = composer.changedInstance(viewModel) | composer.changed(onLayoutChange) | composer.changedInstance(view) | composer.changedInstance(fragment) | composer.changedInstance(clipboard) | composer.changedInstance(coroutineScope) | composer.changed(updater5);
                    Object setupValue = composer.rememberedValue();
                    if (setupChanged || setupValue == Composer.Companion.getEmpty()) {
                        setupValue = new ComposeViewSetupCoroutine(viewModel, onLayoutChange, onReset, view, fragment, clipboard, coroutineScope, updater5, null);
                        composer.updateRememberedValue(setupValue);
                    }
                    // The effect key is the kotlin.Unit constant, which never changes between
                    // recompositions.
                    Effects.launchEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) setupValue, composer);

                    // Reading the two fields from the state value subscribes this scope to it. The
                    // same values are the keys of the effect below, so the effect restarts when
                    // either changes, for example when visible and not installed becomes visible
                    // and installed.
                    Boolean cardVisible = ((QuickSupportState) quickSupportState.getValue()).cardVisible;
                    Boolean appInstalled = ((QuickSupportState) quickSupportState.getValue()).appInstalled;
                    // composer.changed(quickSupportState) compares the State object itself, not
                    // the value it currently holds.
                    boolean effectChanged = composer.changedInstance(fragment) | composer.changed(quickSupportState);
                    Object effectValue = composer.rememberedValue();
                    if (effectChanged || effectValue == Composer.Companion.getEmpty()) {
                        effectValue = new QuickSupportEffect(fragment, quickSupportState, null, (byte) 1);
                        composer.updateRememberedValue(effectValue);
                    }
                    Effects.launchKeyedEffect(cardVisible, appInstalled, (kotlin.jvm.functions.Function2) effectValue, composer);

                    // All collected state, actions and remembered objects go into one composable
                    // lambda under a fixed key with tracking on. This lets that content recompose
                    // on its own inside the theme.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer, -404619927, true, new ConnectScreenContentHolder(viewModel, fragment, view, onLayoutChange, onReset, updater5, stateHolder, layoutConfig, connectScreenActions, waitingRoomActions, quickSupportState, layoutState, dialogState, screenState)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) this.third;
                SectionState sectionState = (SectionState) this.first;
                ContentLambda content = (ContentLambda) this.second;
                Composer composer = (Composer) arg0;
                // Passes a fixed mask of 385 instead of 1. Its low bit is still set, as in the
                // other restart cases.
                ScrollLayouts.section(modifier, sectionState, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ArrayList actions = (ArrayList) this.first;
                Modifier modifier = (Modifier) this.third;
                Function0 readMoreToggle = (Function0) this.second;
                Composer composer = (Composer) arg0;
                // The mask here is 49, which also has the low bit set.
                ListComposables.actionList(actions, modifier, readMoreToggle, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                String subtitle = (String) this.first;
                String title = (String) this.third;
                Function0 actionButton = (Function0) this.second;
                Composer composer = (Composer) arg0;
                // The subtitle comes from first and the title from third, in the order
                // titledMessage takes them.
                TitleComposables.titledMessage(subtitle, title, actionButton, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                FilterTab filterTab = (FilterTab) this.first;
                Function0 tabIndex = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                AppComponents.filterTab(filterTab, tabIndex, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                DeviceListContent contentHolder = (DeviceListContent) this.first;
                Modifier modifier = (Modifier) this.third;
                DevicesViewModel viewModel = (DevicesViewModel) this.second;
                Composer composer = (Composer) arg0;
                // Calls the captured holder's own render method rather than a static composable.
                contentHolder.render(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                SortDirection direction = (SortDirection) this.first;
                Function0 onToggle = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                CommonUtilsHelper.sortToggle(direction, onToggle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                ViewHolderHelper viewHolder = (ViewHolderHelper) this.first;
                Function1 controlsData = (Function1) this.second;
                Function1 callback = (Function1) this.third;
                Composer composer = (Composer) arg0;
                UiUtils3.controls(viewHolder, controlsData, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) this.third;
                OptionsStateHolder options = (OptionsStateHolder) this.first;
                String title = (String) this.second;
                Composer composer = (Composer) arg0;
                ListComposables.optionsTitle(modifier, options, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                LinkEntry item = (LinkEntry) this.first;
                Function1 apiFactory = (Function1) this.second;
                UriOpener uriOpener = (UriOpener) this.third;
                // Not a composable: arg0 is the link type and arg1 the URL.
                LinkType linkType = (LinkType) arg0;
                String url = (String) arg1;
                // A non-blank URL wins; only without one does a License entry fall back to the
                // captured factory, which may be null. For example, a null URL with
                // LinkType.License and a factory calls the factory with the entry, while the same
                // call with no factory does nothing.
                if (url != null && !StringChecks.isBlank(url)) {
                    uriOpener.open(url);
                } else if (linkType == LinkType.License && apiFactory != null) {
                    apiFactory.invoke(item);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier = (Modifier) this.third;
                BannerState bannerState = (BannerState) this.first;
                String ctaText = (String) this.second;
                Composer composer = (Composer) arg0;
                BannerComposables.banner(modifier, bannerState, ctaText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier) this.third;
                ScrollPosition scrollPosition = (ScrollPosition) this.first;
                ContentLambda contentRow = (ContentLambda) this.second;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The modifier is padded, sized to wrap its height and made scrollable through
                    // scrollPosition before it is attached to the column node.
                    Modifier autoscroll = ScrollLayouts.scrollable(SizeModifiers.wrapHeight(UiFunctions.padded(modifier, 0.0F, Spacing.DEFAULT, 1)), scrollPosition, true);
                    // Column policy with children arranged from the top and aligned to the start.
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, autoscroll);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
                    Integer changedFlags = 6;
                    // The content runs with the column scope as receiver and a fixed mask of 6, so
                    // it attaches inside the node until endNode.
                    contentRow.invokeWithScope(ColumnScopeHolder.INSTANCE, composer, changedFlags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                PermissionsConfig config = (PermissionsConfig) this.first;
                PermissionScope scope = (PermissionScope) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                CommonComposables.permissionContent(modifier, config, scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                String message = (String) this.first;
                String tag = (String) this.second;
                Object[] args = (Object[]) this.third;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                int preview = PreviewActivity.I;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The argument array is copied before being spread, so the callee gets its own
                    // array rather than the captured one.
                    Effects.invokeComposable(message, tag, composer, Arrays.copyOf(args, args.length));
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier) this.third;
                QualityViewModel viewModel = (QualityViewModel) this.first;
                String title = (String) this.second;
                Composer composer = (Composer) arg0;
                QualityComposables.qualitySelector(modifier, viewModel, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                LocalOnlineStatus status = (LocalOnlineStatus) this.first;
                DeviceTypeHolder deviceType = (DeviceTypeHolder) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                StatusComposables.statusBadge(status, deviceType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                DragAccumulator accumulator = (DragAccumulator) this.first;
                ScrollController controller = (ScrollController) this.second;
                ScrollTarget target = (ScrollTarget) this.third;
                float value = (Float) arg0;
                // Only the part of the value not yet consumed is sent. With value 30 and 10
                // already consumed, 20 goes through reverseIfNeeded and toOffset.
                long offset = controller.toOffset(controller.reverseIfNeeded(value - accumulator.consumed));
                ScrollController targetController = target.controller;
                // The target controller dispatches the offset in its own scope and returns what it
                // used. That amount is converted back to a float and passed through
                // reverseIfNeeded again, so it is in the same direction as value.
                float consumed = controller.reverseIfNeeded(controller.toFloat(targetController.dispatchScroll(targetController.scope, offset, 1)));
                // Accumulating keeps the next delta relative. If 15 of the 20 were used, consumed
                // becomes 25, and a following value of 30 dispatches 5.
                accumulator.consumed += consumed;
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                String message = (String) this.first;
                IconSpec icon = (IconSpec) this.second;
                Function1 actionButton = (Function1) this.third;
                Composer composer = (Composer) arg0;
                MessageBanners.iconMessage(message, icon, actionButton, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                MutexStateHolder holder = (MutexStateHolder) this.first;
                SolutionsScreenActions actions = (SolutionsScreenActions) this.second;
                ExpandState state = (ExpandState) this.third;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Builds a scaffold whose background uses the theme's surface color and
                    // default shape. One slot gets a lambda reading the shared holder; the other
                    // gets a lambda over the actions and the expand state.
                    CommonComposables.scaffold(Backgrounds.background(Modifier.Companion, ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.surfaceColor, ShapeDefaults2.DEFAULT_SHAPE), null, null,
                            ComposableLambdaKt.composableLambda(composer, 961249867, true, new HolderContentLambda(holder, (byte) 5)), null, 0, 0L, 0L, null,
                            ComposableLambdaKt.composableLambda(composer, 327587362, true, new ComposeLambdaImpl(actions, state, (byte) 16)), composer, 805309440, 502);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                SolutionsViewModel viewModel = (SolutionsViewModel) this.first;
                SolutionsScreenActions actions = (SolutionsScreenActions) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                SolutionsScreens.screen(viewModel, actions, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                SupportSessionRecipientStatus status = (SupportSessionRecipientStatus) this.first;
                OffsetDateTime creationTime = (OffsetDateTime) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) arg0;
                // Uses the same 385 mask as case 9.
                SupportSessionComposablesKt.recipientStatus(status, creationTime, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MessageVisuals visuals = (MessageVisuals) this.first;
                MessageStyle style = (MessageStyle) this.second;
                String text = (String) this.third;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Only the style's shape is taken from MessageStyle; it is passed with the
                    // visuals and text, and the remaining parameter is null.
                    MessageComposables.message(visuals, style.shape, null, text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
