/*
 * Draws a screen listing the devices of one group with Jetpack Compose. DevicesScreen obtains a
 * GroupDevicesViewModel, collects its UI and dialog state, and builds one DevicesScreenActions
 * bundle of callbacks bound to that model, which every child receives instead of the model itself.
 * It shows either a search bar or a top app bar, passes the state to DevicesContent, and then adds
 * the group dialog and the sort sheet. DevicesContent picks one of six content variants and starts
 * effects for keyboard, scrolling, sorting and paging; it calls ScrollToDeviceEffect to scroll
 * when the first device changes. DeviceItem draws one device row. All four functions work the same
 * way: they build per-parameter dirty flags, skip when nothing changed, cache lambdas in the
 * composer's slots keyed on their inputs, and register a restart block holding their arguments.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DevicesScreenKt {

    public static final int stable;

    static {
        stable = 0;
        new DevicesScreenActions(new ArgKey((byte) 16), new LazyValueFactory((byte) 12), new LazyValueFactory((byte) 14),
                new ArgKey((byte) 17), new LazyValueFactory((byte) 15), new LazyValueFactory((byte) 16),
                new LazyValueFactory((byte) 17), new ArgKey((byte) 18), new ArgKeyB((byte) 3), new ArgKeyB((byte) 4));
    }

    /**
     * Draws one tappable row: presence avatar, then a column with the highlighted name and the
     * formatted id, then either a waking indicator or a connect button. The row gets a highlight
     * background only when highlighting is enabled and this device is the selected one. changed
     * carries caller-known flags, three bits per parameter starting at bit 1, plus a force bit at
     * bit 0.
     */
    public static final void DeviceItem(DeviceInfo device, boolean highlightEnabled, boolean isSelected,
            Function1 onItemClick, Function0 onConnectClick, Modifier modifier, String searchTerm,
            Composer composer, int changed) {
        // Pairs with endRestartGroup further down. Everything this function reads while the group
        // is open decides whether the group can be recomposed by itself.
        composer.startRestartGroup(-442441360);
        // The modifier parameter is always treated as defaulted
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changed(highlightEnabled) ? 32 : 16)
                | (composer.changed(isSelected) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onConnectClick) ? 16384 : 8192) | 0x30000
                | (composer.changed(searchTerm) ? 1048576 : 524288);
        Modifier usedModifier;
        // Each parameter has a 3-bit slot. Value 2 means unchanged and value 4 means changed, and
        // the modifier slot is forced to 6. The mask keeps bit 0 and the low bit of every slot.
        // Example: if nothing changed, dirty holds 2+16+128+1024+8192+0x30000+524288, so the
        // masked value is 599186 and the body is skipped when the composer allows it. If the
        // device instance changed, its slot is 4, bit 1 is clear, and the row is redrawn.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            long background;
            // The two replace groups have different keys, so switching between highlighted and
            // plain background replaces the slots of the other branch instead of misreading them.
            if (highlightEnabled && isSelected) {
                composer.startReplaceGroup(484366508);
                background = ((AppTheme2) composer.consume(ThemedContentHelper.localAppTheme)).colors.highlight;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(484441001);
                composer.endReplaceGroup();
                background = Color3.transparent;
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier backgroundModifier = BorderModifiers.background(
                    ComposeHelpers4.clip(SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            RoundedShapes.rounded(8.0F)),
                    background, BorderDefaults.rectangle);
            // (dirty & 0x1c00) == 2048 means the onItemClick slot reported changed. The device is
            // checked again, so the cached DispatchTask3 is rebuilt whenever either the callback
            // or the device instance differs from the last composition.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(device);
            Object clickAction = composer.rememberedValue();
            // On first composition rememberedValue returns the composer's empty marker, so the
            // action is always created once even if nothing reports a change.
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new DispatchTask3(onItemClick, device, (byte) 10);
                composer.updateRememberedValue(clickAction);
            }
            // The test tag is the string that UI tests use to find each row; renaming it breaks
            // any lookup by that tag.
            Modifier rowModifier = TestTagKt.testTag(PaddingModifiers.paddingSymmetric(
                    androidx.compose.foundation.b.b(backgroundModifier, false, null, null, (Function0) clickAction, 15),
                    16.0F, 8.0F), "TVTA-devicesScreen-deviceItem");
            VerticalBias centerVertically = Alignment.Companion.getCenterVertically();
            LayoutResult rowPolicy = BoxLayoutFactory.rowMeasurePolicy(ArrangementValues.start, centerVertically,
                    composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Emits the row's layout node: a new node is created only while the composer is
            // inserting, otherwise the existing node is reused. The measure policy, composition
            // locals, key hash and modifier are then written to it, and the node stays open until
            // the endNode that follows the trailing button or indicator.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These four setters are fetched once here and reused for the column and the waking
            // box below, so each nested node gets the same update steps.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(rowLocals, setLocalMap, composer);
            Integer boxedKeyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(boxedKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(rowMaterialized, setModifier, composer);
            PresenceState presenceState = device.presence;
            boolean isMobile;
            // Only DeviceType3.Mobile counts as mobile for the avatar; every other type, including
            // any added later, gets the non-mobile avatar.
            if (device.type == DeviceType3.Mobile) {
                isMobile = true;
            } else {
                isMobile = false;
            }
            PresenceAvatars.PresenceAvatar(presenceState, isMobile, ModelRef.medium, null, composer, 384, 8);
            Modifier columnModifier = PaddingModifiers.padding(new WeightSpec(1.0F, true), 16.0F, 6.0F, 16.0F, 6.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // A second node, the text column, opens inside the row. It is closed by the endNode
            // after the id text, before the trailing branch, so the indicator or button becomes a
            // sibling of the column and not a child of it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(columnLocals, setLocalMap, composer);
            NodeUpdaters.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnMaterialized, setModifier, composer);
            String name = device.name;
            // Highlight occurrences of the search term in the device name
            Map highlights = Collections.singletonMap(searchTerm, FormatMarker.INSTANCE);
            highlights.getClass();
            CompositionLocalKey themeLocal = ThemedContentHelper.localAppTheme;
            // Builds the name as rich text in which matches of searchTerm get a span whose color
            // is the theme's primary color; the theme is read through the composition local on
            // each use.
            RichText styledName = ViewUtils.highlightMatches(name, highlights,
                    new TextSpanStyle(((AppTheme2) composer.consume(themeLocal)).colors.primary, 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65534),
                    0L, composer, 8);
            androidx.compose.ui.text.TextStyle titleMedium = ((AppTheme2) composer.consume(themeLocal)).typography.titleMedium;
            ContentRenderer2.StyledText(styledName, null, ((AppTheme2) composer.consume(themeLocal)).colors.onSurface,
                    0L, 0L, 0L, 2, false, 1, 0, null, null, titleMedium, composer, 0, 24960, 241658);
            // The numeric id is first turned into a decimal string with String.valueOf, then
            // passed through formatDeviceId for display.
            String deviceId = ComposeUtils2.formatDeviceId(String.valueOf(device.id));
            androidx.compose.ui.text.TextStyle bodySmall = ((AppTheme2) composer.consume(themeLocal)).typography.bodySmall;
            ContentRenderer2.Text(deviceId, null, ((AppTheme2) composer.consume(themeLocal)).colors.onSurfaceVariant,
                    0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodySmall, composer, 0, 24960, 110586);
            composer.endNode();
            // While the device is waking, a box with a centered circular progress indicator is
            // tagged as the waking indicator and replaces the connect button. The two branches use
            // different replace-group keys, so flipping isWaking disposes the other branch's
            // content.
            if (device.isWaking) {
                composer.startReplaceGroup(211776724);
                Modifier boxModifier = androidx.compose.foundation.layout.b.l(baseModifier, 48.0F);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(boxLocals, setLocalMap, composer);
                NodeUpdaters.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(boxMaterialized, setModifier, composer);
                ProgressIndicators.CircularProgress(TestTagKt.testTag(
                        androidx.compose.foundation.layout.b.l(baseModifier, 20.0F),
                        "TVTA-devicesScreen-wakingIndicator"), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(212192310);
                // dirty >> 12 & 0xe moves the onConnectClick slot (bits 13-15) down to bits 1-3,
                // the callee's first slot. Example: if onConnectClick changed, bit 14 is set, and
                // shifting gives 4, so the button learns its click callback changed without
                // comparing it again.
                RemoteSessionLauncher.ConnectButton(onConnectClick,
                        TestTagKt.testTag(baseModifier, "TVTA-devicesScreen-connectButton"), false,
                        null, null, MathUtils.connectContent, composer, dirty >> 12 & 0xe | 0x180030, 60);
                composer.endReplaceGroup();
            }
            // Closes the row node opened before the avatar; every startReusableNode above must be
            // matched by one endNode in the same order.
            composer.endNode();
            // The modifier is always treated as defaulted, so a restart passes Modifier.Companion
            // and not the caller's modifier.
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            // In the skip path nothing was recomposed, so the incoming modifier is forwarded
            // unchanged to the restart block.
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group can trigger a recomposition of
        // it. Otherwise the DeviceItemRestart captures the same arguments and the original changed
        // flags so the row can be recomposed on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeviceItemRestart(device, highlightEnabled, isSelected, onItemClick,
                    onConnectClick, usedModifier, searchTerm, changed));
        }
    }

    /**
     * Screen entry point. It resolves the view model unless one was already resolved, collects
     * state, and builds the callback bundle. It then emits a column holding the bar and
     * DevicesContent, followed by the group dialog and, when visible, the sort sheet. changed
     * covers the first ten parameters and changed1 the remaining five, each in 3-bit slots.
     */
    public static final void DevicesScreen(boolean twoPane, String title, boolean canNavigateBack,
            Function1 onDeviceSelected, Function0 onBack, Function0 onGroupRemoved, Modifier modifier,
            GroupInfo groupInfo, List highlightedDevices, ManagedDevicesCacheState cacheState,
            DeviceInfo selectedDevice, Function1 onConnectDevice, Function0 onSessionEnded,
            Function1 onShowGroupOptions, GroupDevicesViewModel viewModel, Composer composer, int changed,
            int changed1) {
        // getClass on a null reference throws NullPointerException, so these four calls reject a
        // null title or null required callbacks before any composition work begins.
        title.getClass();
        onDeviceSelected.getClass();
        onBack.getClass();
        onGroupRemoved.getClass();
        composer.startRestartGroup(-614146924);
        int dirty;
        // A zero slot in changed means the caller does not know whether the value changed, so the
        // composer compares it; a non-zero slot from the caller is trusted as is. The same rule
        // repeats for every parameter below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(twoPane) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(canNavigateBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDeviceSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onGroupRemoved) ? 131072 : 65536;
        }
        // The modifier parameter is always treated as defaulted
        dirty |= 0x180000;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(groupInfo) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Bit 0x8000000 in the caller's flags selects identity comparison with
            // changedInstance; without it the list is compared with changed, which uses equals.
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(highlightedDevices)
                    : composer.changedInstance(highlightedDevices)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(cacheState) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(selectedDevice) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onConnectDevice) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSessionEnded) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onShowGroupOptions) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // The view model slot is marked unchanged (2 in slot 4) when the caller gives no
            // information, so the view model alone never prevents skipping.
            dirty1 |= 0x2000;
        }
        Modifier usedModifier;
        GroupDevicesViewModel usedViewModel;
        // Both flag words must report every slot unchanged and no force bit before skipping is
        // allowed. Example: one changed title sets bit 5 instead of bit 4, the first masked value
        // no longer equals 306783378, and the whole screen is recomposed.
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirtyDefaults;
            GroupDevicesViewModel model;
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // default block is skipped and the modifier and view model passed in, which were
            // resolved earlier, are reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the view model slot (bits 13-15) in both branches, so the flags forwarded
                // to DevicesContent never carry view model information.
                dirtyDefaults = dirty1 & ~0xe000;
                usedModifier = modifier;
                model = viewModel;
            } else {
                int viewModelStable = GroupDevicesViewModel.stable;
                LazyValueFactory initializer = new LazyValueFactory((byte) 18);
                ViewModelFactory factory = new ViewModelFactory(initializer, (byte) 1);
                // Without a ViewModelStoreOwner in the composition there is nothing to scope the
                // view model to, so the function reports an error with this message and returns.
                StoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    ErrorThrower2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = TextUnits.defaultExtras(owner);
                // The view model is looked up through its Kotlin class, the store owner, the
                // factory and the owner's default extras; the factory is built around a
                // LazyValueFactory initializer.
                model = (GroupDevicesViewModel) SettingsUiUtils.viewModel(
                        ReflectionAccess.factory.kotlinClass(GroupDevicesViewModel.class), owner, null, factory,
                        extras, composer);
                usedModifier = Modifier.Companion;
                dirtyDefaults = dirty1 & ~0xe000;
            }
            composer.endDefaults();
            // state and dialogState are read with getValue() at each use below, not copied once,
            // so each read sees the latest collected value.
            ValueSource2 state = UiUtils2.collectAsState(model.uiState, composer);
            ParcelableValue group = groupInfo != null ? groupInfo.group : null;
            ValueSource2 dialogState = UiUtils2.collectAsState(model.dialogState, composer);
            MutableState connectCallback = PermissionRequestor3.rememberUpdated(onConnectDevice, composer);
            MutableState sessionEndedCallback = PermissionRequestor3.rememberUpdated(onSessionEnded, composer);
            // menuExpanded starts as false, is created once on first composition and is handed to
            // the group menu content, which shares it across recompositions.
            Object menuState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuState == empty) {
                menuState = PermissionRequestor3.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            MutableState menuExpanded = (MutableState) menuState;
            // Rebuilt only when the model or cacheState compares as changed. The last entry,
            // LambdaDispatcher, captures cacheState as well as the model, which is why cacheState
            // is a key here.
            boolean actionsChanged = composer.changed(model) | composer.changed(cacheState);
            Object actionsValue = composer.rememberedValue();
            if (actionsChanged || actionsValue == empty) {
                actionsValue = new DevicesScreenActions(
                        new FunctionRef1(1, model, GroupDevicesViewModel.class, "onSearchTermChange",
                                "onSearchTermChange(Ljava/lang/String;)V", 0, (byte) 19),
                        new ViewModelStepper(0, model, GroupDevicesViewModel.class, "openSearch", "openSearch()V", 0,
                                (byte) 10),
                        new ViewModelStepper(0, model, GroupDevicesViewModel.class, "closeSearch", "closeSearch()V", 0,
                                (byte) 11),
                        new FunctionRef1(1, model, GroupDevicesViewModel.class, "connectToDevice",
                                "connectToDevice(J)V", 0, (byte) 20),
                        new ViewModelStepper(0, model, GroupDevicesViewModel.class, "tryLoadMoreDevices",
                                "tryLoadMoreDevices()V", 0, (byte) 12),
                        new ViewModelStepper(0, model, GroupDevicesViewModel.class, "retryLegacyDevices",
                                "retryLegacyDevices()V", 0, (byte) 13),
                        new ViewModelStepper(0, model, GroupDevicesViewModel.class, "toggleSorting",
                                "toggleSorting()V", 0, (byte) 14),
                        new FunctionRef1(1, model, GroupDevicesViewModel.class, "changeSortOrder",
                                "changeSortOrder(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/groups/data/GroupDeviceSortValue;)V",
                                0, (byte) 21),
                        new ScrollPositionCallback(2, model, GroupDevicesViewModel.class, "saveScrollPosition",
                                "saveScrollPosition(II)V", 0, (byte) 3),
                        new LambdaDispatcher(model, cacheState, (byte) 26));
                composer.updateRememberedValue(actionsValue);
            }
            DevicesScreenActions actions = (DevicesScreenActions) actionsValue;
            // The effect block is rebuilt when the model instance or either callback holder
            // changes, but the LaunchedEffect below is keyed on kotlin.Unit.
            boolean effectChanged = composer.changedInstance(model) | composer.changed(connectCallback)
                    | composer.changed(sessionEndedCallback);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new SwitchedSuspendLambda(model, connectCallback, sessionEndedCallback, null, (byte) 6);
                composer.updateRememberedValue(effectValue);
            }
            SuspendBlock viewModelEffect = (SuspendBlock) effectValue;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Keyed on kotlin.Unit, so the effect starts once when the screen enters composition. A
            // rebuilt block does not restart it; new callbacks reach it through the holders above.
            PermissionRequestor.LaunchedEffect(unit, viewModelEffect, composer);
            // The second effect block captures no inputs, so it is created once and never rebuilt.
            Object secondEffect = composer.rememberedValue();
            if (secondEffect == empty) {
                secondEffect = new EffectLambda(2, null, (byte) 15);
                composer.updateRememberedValue(secondEffect);
            }
            PermissionRequestor.LaunchedEffect(unit, (SuspendBlock) secondEffect, composer);
            boolean searchActive = ((GroupDevicesScreenUiState) state.getValue()).isSearchActive;
            // The back handler is enabled only while search is active; its action, built from
            // actions, is rebuilt when the actions instance changes.
            boolean backChanged = composer.changedInstance(actions);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ClickHandler(actions, (byte) 0);
                composer.updateRememberedValue(backAction);
            }
            UserInfo.BackHandler(searchActive, (Function0) backAction, composer, 0, 0);
            if (((GroupDevicesScreenUiState) state.getValue()).showGroupRemoved) {
                composer.startReplaceGroup(512127029);
                // (dirty & 0x70000) == 131072 means the onGroupRemoved slot reported changed, so
                // the removal action is rebuilt when either the model or that callback changed.
                boolean removedChanged = composer.changedInstance(model) | (dirty & 0x70000) == 131072;
                Object removedAction = composer.rememberedValue();
                if (removedChanged || removedAction == empty) {
                    removedAction = new DispatchTask3(model, onGroupRemoved, (byte) 9);
                    composer.updateRememberedValue(removedAction);
                }
                DeviceListViews.ContentBox((Function0) removedAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(512304814);
                composer.endReplaceGroup();
            }
            Modifier columnModifier = usedModifier.then(androidx.compose.foundation.layout.b.c);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Opens the column node that holds the bar and DevicesContent; it is closed by the
            // endNode after DevicesContent, so the dialog and the sort sheet are emitted outside
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // While search is active the top bar is replaced by a search bar wired to the
            // onSearchTermChange and closeSearch entries of actions.
            if (((GroupDevicesScreenUiState) state.getValue()).isSearchActive) {
                composer.startReplaceGroup(478365014);
                SearchViews.SearchBar(((GroupDevicesScreenUiState) state.getValue()).searchTerm,
                        actions.onSearchTermChange, actions.closeSearch, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(478667698);
                TitleProvider titleProvider = new TitleProvider(title);
                // Single-pane layouts always show back navigation; in two-pane layouts it appears
                // only when canNavigateBack is set. Example: twoPane true and canNavigateBack
                // false give false.
                boolean showBack = !twoPane || canNavigateBack;
                boolean searchEnabled = !((GroupDevicesScreenUiState) state.getValue()).searchUnavailable;
                // Bits 10-12 of changed1 hold the onShowGroupOptions slot; 2048 means it changed.
                // Both bar actions below are rebuilt when it or the actions bundle changes.
                int optionsBits = dirtyDefaults & 0x1c00;
                boolean searchClickChanged = optionsBits == 2048 | composer.changedInstance(actions);
                Object searchClick = composer.rememberedValue();
                if (searchClickChanged || searchClick == empty) {
                    searchClick = new StateDispatchAction(onShowGroupOptions, actions, (byte) 0);
                    composer.updateRememberedValue(searchClick);
                }
                Function0 onSearchClick = (Function0) searchClick;
                ComposableBlock groupMenu;
                // The group menu is built only for a known group that is not AllManagedDevices;
                // otherwise null is passed and the bar shows no group menu.
                if (groupInfo != null && !(groupInfo.group instanceof AllManagedDevices)) {
                    composer.startReplaceGroup(479427725);
                    groupMenu = ComposableLambdaKt.composableLambda(composer, -284311399, true, new GroupMenuContent(model, groupInfo, onShowGroupOptions, menuExpanded));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(480614436);
                    composer.endReplaceGroup();
                    groupMenu = null;
                }
                // Sorting is offered when there is more than one device or a fetch is running.
                // Example: one device and no fetch hide it; one device while fetching shows it.
                boolean sortVisible = ((GroupDevicesScreenUiState) state.getValue()).devices.size() > 1
                        || ((GroupDevicesScreenUiState) state.getValue()).isFetching;
                boolean isFetching = ((GroupDevicesScreenUiState) state.getValue()).isFetching;
                boolean sortClickChanged = optionsBits == 2048 | composer.changedInstance(actions);
                Object sortClick = composer.rememberedValue();
                if (sortClickChanged || sortClick == empty) {
                    sortClick = new StateDispatchAction(onShowGroupOptions, actions, (byte) 1);
                    composer.updateRememberedValue(sortClick);
                }
                Function0 onSortClick = (Function0) sortClick;
                TopBars.TopAppBar(new ToolbarGroup(titleProvider, showBack, onBack, searchEnabled, onSearchClick,
                        groupMenu, sortVisible, isFetching, onSortClick), null, composer, 0, 2);
                composer.endReplaceGroup();
            }
            // Remaps flags to DevicesContent's slot order: cacheState moves from bits 28-30 to
            // 1-3, twoPane from 1-3 to 10-12, onDeviceSelected from 10-12 to 13-15, and
            // highlightedDevices from 25-27 to 22-24. selectedDevice moves from changed1 bits 1-3
            // to 25-27. uiState, actions, modifier and group get zero slots, so DevicesContent
            // compares them itself; the defaults mask 0 means no parameter is defaulted.
            DevicesContent(cacheState, (GroupDevicesScreenUiState) state.getValue(), actions, twoPane,
                    onDeviceSelected, new WeightSpec(1.0F, true), group, highlightedDevices, selectedDevice, composer,
                    dirty >> 27 & 0xe | dirty << 9 & 0x1c00 | dirty << 3 & 0xe000 | 0x1c00000 & dirty >> 3
                            | dirtyDefaults << 24 & 0xe000000,
                    0);
            // Closes the column opened before the bar; dialogs emitted after this are not measured
            // as children of the column.
            composer.endNode();
            GroupDialogState dialogValue = (GroupDialogState) dialogState.getValue();
            // The four dialog callbacks are each cached separately and keyed only on the model
            // instance, so they stay stable across state changes and are rebuilt only for a new
            // model.
            boolean renameTextChanged = composer.changedInstance(model);
            Object renameText = composer.rememberedValue();
            if (renameTextChanged || renameText == empty) {
                renameText = new FunctionRef1(1, model, GroupDevicesViewModel.class, "setRenameGroupText",
                        "setRenameGroupText(Ljava/lang/String;)V", 0, (byte) 18);
                composer.updateRememberedValue(renameText);
            }
            Function1 onRenameTextChange = (Function1) (CallableRef) renameText;
            boolean renameChanged = composer.changedInstance(model);
            Object rename = composer.rememberedValue();
            if (renameChanged || rename == empty) {
                rename = new ViewModelStepper(0, model, GroupDevicesViewModel.class, "confirmRenameGroup",
                        "confirmRenameGroup()V", 0, (byte) 7);
                composer.updateRememberedValue(rename);
            }
            Function0 onConfirmRename = (Function0) (CallableRef) rename;
            boolean deleteChanged = composer.changedInstance(model);
            Object delete = composer.rememberedValue();
            if (deleteChanged || delete == empty) {
                delete = new ViewModelStepper(0, model, GroupDevicesViewModel.class, "confirmDeleteGroup",
                        "confirmDeleteGroup()V", 0, (byte) 8);
                composer.updateRememberedValue(delete);
            }
            Function0 onConfirmDelete = (Function0) (CallableRef) delete;
            boolean dismissChanged = composer.changedInstance(model);
            Object dismiss = composer.rememberedValue();
            // The resolved model is kept for the restart block, so a restart reuses this instance
            // instead of resolving it again.
            usedViewModel = model;
            if (dismissChanged || dismiss == empty) {
                dismiss = new ViewModelStepper(0, usedViewModel, GroupDevicesViewModel.class, "dismissDialog",
                        "dismissDialog()V", 0, (byte) 9);
                composer.updateRememberedValue(dismiss);
            }
            DeviceMessages.DeviceGroupsDialog(dialogValue, onRenameTextChange, onConfirmRename, onConfirmDelete,
                    (Function0) (CallableRef) dismiss, composer, 0);
            // The sort sheet is shown only while the UI state says so; its callbacks are the
            // changeSortOrder and toggleSorting entries of actions.
            if (((GroupDevicesScreenUiState) state.getValue()).isSortSheetVisible) {
                composer.startReplaceGroup(515945547);
                SortOrder sortOrder = ((GroupDevicesScreenUiState) state.getValue()).sortOrder;
                SelectionList.SortSheet(null, null, actions.changeSortOrder, actions.toggleSorting, sortOrder,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(516138894);
                composer.endReplaceGroup();
            }
        } else {
            // In the skip path the previously passed modifier and view model go to the restart
            // block unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DevicesScreenRestart(twoPane, title, canNavigateBack, onDeviceSelected,
                    onBack, onGroupRemoved, usedModifier, groupInfo, highlightedDevices, cacheState, selectedDevice,
                    onConnectDevice, onSessionEnded, onShowGroupOptions, usedViewModel, changed, changed1));
        }
    }

    /**
     * Chooses and draws the body for the current UI state and starts the effects for keyboard,
     * scroll restore, group changes, sort changes and paging. defaults is a bit mask of parameters
     * the caller left out: 0x20 for the modifier, 0x40 for the group, 0x80 for the highlighted
     * list and 0x100 for the selected device.
     */
    public static final void DevicesContent(ManagedDevicesCacheState cacheState, GroupDevicesScreenUiState uiState,
            DevicesScreenActions actions, boolean twoPane, Function1 onDeviceSelected, Modifier modifier,
            ParcelableValue group, List highlightedDevices, DeviceInfo selectedDevice, Composer composer,
            int changed, int defaults) {
        List usedHighlighted = highlightedDevices;
        // The four node setters are fetched once before the group starts and shared by every
        // branch that emits a layout node below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-896625795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cacheState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(twoPane) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDeviceSelected) ? 16384 : 8192;
        }
        // A defaulted parameter gets its slot forced to 6 (static), so it never counts as changed;
        // only a supplied parameter with an unknown slot is compared.
        int defaultModifier = defaults & 0x20;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int defaultGroup = defaults & 0x40;
        // 1572864 is 6 in slot 6 (bits 19-21). For a supplied group, bit 0x200000 from the caller
        // selects identity comparison instead of equals.
        int groupFlags = 1572864;
        if (defaultGroup == 0) {
            if ((changed & 0x180000) == 0) {
                groupFlags = ((changed & 0x200000) == 0 ? composer.changed(group) : composer.changedInstance(group))
                        ? 1048576 : 524288;
                dirty |= groupFlags;
            }
        } else {
            dirty |= groupFlags;
        }
        int defaultHighlighted = defaults & 0x80;
        int highlightedFlags = 12582912;
        if (defaultHighlighted == 0) {
            if ((changed & 0xc00000) == 0) {
                highlightedFlags = ((changed & 0x1000000) == 0 ? composer.changed(highlightedDevices)
                        : composer.changedInstance(highlightedDevices)) ? 8388608 : 4194304;
                dirty |= highlightedFlags;
            }
        } else {
            dirty |= highlightedFlags;
        }
        int defaultSelected = defaults & 0x100;
        DeviceInfo usedSelected;
        if (defaultSelected != 0) {
            dirty |= 0x6000000;
            usedSelected = selectedDevice;
        } else {
            usedSelected = selectedDevice;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(selectedDevice) ? 67108864 : 33554432;
            }
        }
        Modifier usedModifier;
        ParcelableValue usedGroup;
        // Skipping needs every one of the nine slots marked unchanged and the force bit clear; any
        // single changed input redraws the whole content.
        if (((dirty & 0x2492493) != 38347922 || !composer.getSkipping())) {
            Modifier baseModifier = Modifier.Companion;
            // Defaults are resolved here, inside the non-skipping path: the modifier becomes
            // Modifier.Companion, and group, highlighted list and selected device become null when
            // their defaults bit is set.
            usedModifier = defaultModifier != 0 ? baseModifier : modifier;
            if (defaultGroup != 0) {
                usedGroup = null;
            } else {
                usedGroup = group;
            }
            if (defaultHighlighted != 0) {
                usedHighlighted = null;
            }
            if (defaultSelected != 0) {
                usedSelected = null;
            }
            Object[] groupInputs = new Object[0];
            int groupBits = dirty & 0x380000;
            // groupChanged is 1 when the group slot reports changed (value 4, bit 20) or when the
            // identity bit is set and the instance differs; only then is the saved group's
            // initializer rebuilt.
            int groupChanged = groupBits != 1048576 && ((dirty & 0x200000) == 0 || !composer.changedInstance(usedGroup))
                    ? 0 : 1;
            Object groupInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (groupChanged != 0 || groupInit == empty) {
                groupInit = new ProviderHolder(usedGroup, (byte) 22);
                composer.updateRememberedValue(groupInit);
            }
            // The inputs array is empty, so rebuilding the initializer does not by itself reset
            // the saved value; the initializer only supplies the first value.
            MutableState savedGroup = (MutableState) ComposerUtil.rememberSaveable(groupInputs, (Function0) groupInit,
                    composer, 0);
            Object[] sortOrderInputs = new Object[0];
            // Both sort snapshots are initialised from uiState through InitialStateFactory, with
            // byte 0 for the order and byte 1 for the reversed flag, and their initializers are
            // rebuilt when the uiState instance changes.
            boolean sortOrderChanged = composer.changedInstance(uiState);
            Object sortOrderInit = composer.rememberedValue();
            if (sortOrderChanged || sortOrderInit == empty) {
                sortOrderInit = new InitialStateFactory(uiState, (byte) 0);
                composer.updateRememberedValue(sortOrderInit);
            }
            MutableState savedSortOrder = (MutableState) ComposerUtil.rememberSaveable(sortOrderInputs,
                    (Function0) sortOrderInit, composer, 0);
            Object[] sortReversedInputs = new Object[0];
            boolean sortReversedChanged = composer.changedInstance(uiState);
            Object sortReversedInit = composer.rememberedValue();
            if (sortReversedChanged || sortReversedInit == empty) {
                sortReversedInit = new InitialStateFactory(uiState, (byte) 1);
                composer.updateRememberedValue(sortReversedInit);
            }
            MutableState savedSortReversed = (MutableState) ComposerUtil.rememberSaveable(sortReversedInputs,
                    (Function0) sortReversedInit, composer, 0);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new LazyValueFactory((byte) 13);
                composer.updateRememberedValue(pendingInit);
            }
            MutableState sortChangePending = (MutableState) ComposerUtil.rememberSaveable(pendingInputs,
                    (Function0) pendingInit, composer, 48);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = PermissionRequestor.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            EffectScope scope = (EffectScope) scopeValue;
            SoftKeyboard keyboard = (SoftKeyboard) composer.consume(CompositionLocalErrorsKt.localSoftKeyboard);
            int scrollIndex = uiState.scrollIndex;
            boolean isLoading = uiState.isLoading;
            boolean isFetching = uiState.isFetching;
            boolean hasSearchTerm = uiState.hasSearchTerm;
            List devices = uiState.devices;
            // The list state starts at the scroll index and offset stored in uiState, so a
            // recreated screen reopens at the saved position.
            SessionContext listState = SessionContextFactory.rememberListState(scrollIndex, uiState.scrollOffset,
                    composer, 0);
            DeviceInfo firstDevice = (DeviceInfo) kotlin.collections.CollectionsKt.firstOrNull(devices);
            // The first device's id, or null for an empty list, is the scroll target. dirty >> 15
            // & 0x70 moves the group slot (bits 19-21) to bits 4-6, the group slot of
            // ScrollToDeviceEffect.
            ScrollToDeviceEffect(listState, usedGroup, firstDevice != null ? Long.valueOf(firstDevice.id) : null,
                    uiState.hasSearchTerm, uiState.searchTerm, composer, dirty >> 15 & 0x70);
            Boolean scrolling = listState.scrollState.isScrollInProgress();
            Boolean searchActive = uiState.isSearchActive;
            boolean keyboardEffectChanged = composer.changed(listState) | composer.changedInstance(uiState)
                    | composer.changedInstance(keyboard);
            Object keyboardEffect = composer.rememberedValue();
            if (keyboardEffectChanged || keyboardEffect == empty) {
                keyboardEffect = new ScrollEffect(listState, uiState, keyboard, null, (byte) 2);
                composer.updateRememberedValue(keyboardEffect);
            }
            // Keyed on whether scrolling is in progress and whether search is active, so the
            // keyboard effect restarts each time either value flips.
            PermissionRequestor.LaunchedEffect(scrolling, searchActive, (SuspendBlock) keyboardEffect, composer);
            // awaitingGroup is 1 only when the group is a ParcelableValueB or AllManagedDevices
            // and cacheState has not loaded it yet. For any other group, including null, isLoaded
            // is not called and the value is 0.
            int awaitingGroup = !(usedGroup instanceof ParcelableValueB) && !(usedGroup instanceof AllManagedDevices)
                    || cacheState.isLoaded(usedGroup) ? 0 : 1;
            boolean isGroupId = usedGroup instanceof GroupIdHolder;
            // Choose which variant of the content to show
            DevicesContentState contentState;
            // Example: a GroupIdHolder group with no search term while fetching gives the shimmer,
            // even with devices present. A non-empty list otherwise always shows the devices, even
            // while loading. An empty list shows the spinner while loading or while the group is
            // awaited. Once neither holds, it shows the no-results message if a search term exists
            // and the empty state if none does.
            if (isGroupId && !hasSearchTerm && isFetching) {
                contentState = DevicesContentState.LOADING_SHIMMER;
            } else if (isGroupId && !hasSearchTerm && uiState.hasLegacyError) {
                contentState = DevicesContentState.LEGACY_ERROR;
            } else if (!isLoading && awaitingGroup == 0 || !devices.isEmpty()) {
                if (devices.isEmpty()) {
                    if (hasSearchTerm) {
                        contentState = DevicesContentState.NO_RESULTS;
                    } else {
                        contentState = DevicesContentState.EMPTY;
                    }
                } else {
                    contentState = DevicesContentState.HAS_DEVICES;
                }
            } else {
                contentState = DevicesContentState.LOADING_SPINNER;
            }
            boolean disposeChanged = composer.changedInstance(actions) | composer.changed(listState);
            Object disposeValue = composer.rememberedValue();
            if (disposeChanged || disposeValue == empty) {
                disposeValue = new SwitchLambda4(actions, listState, (byte) 1);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 disposeAction = (Function1) disposeValue;
            // Keyed on kotlin.Unit, so the effect registers once; later changes to the action object do
            // not re-register it.
            PermissionRequestor.DisposableEffect(kotlin.Unit.INSTANCE, disposeAction, composer);
            Object atEndValue = composer.rememberedValue();
            if (atEndValue == empty) {
                atEndValue = DerivedStates.derivedStateOf(new ScrollStateProbe(listState, (byte) 0));
                composer.updateRememberedValue(atEndValue);
            }
            ValueSource2 isAtEnd = (ValueSource2) atEndValue;
            // Rebuilt when actions, group, highlighted list, saved group or list state changes,
            // using the same slot and identity rules as the group check above.
            boolean groupKeysChanged = composer.changedInstance(actions)
                    | (groupBits == 1048576 || (dirty & 0x200000) != 0 && composer.changedInstance(usedGroup));
            boolean highlightedChanged;
            if ((dirty & 0x1c00000) != 8388608
                    && ((dirty & 0x1000000) == 0 || !composer.changedInstance(usedHighlighted))) {
                highlightedChanged = false;
            } else {
                highlightedChanged = true;
            }
            boolean groupEffectChanged = groupKeysChanged | highlightedChanged | composer.changed(savedGroup)
                    | composer.changed(listState);
            Object groupEffect = composer.rememberedValue();
            if (groupEffectChanged || groupEffect == empty) {
                groupEffect = new GroupScrollEffect(actions, usedGroup, usedHighlighted, listState, savedGroup, null,
                        (byte) 7);
                composer.updateRememberedValue(groupEffect);
            }
            // Restarts whenever the group, the highlighted list or cacheState changes; the effect
            // gets the saved group state to compare against.
            PermissionRequestor.LaunchedEffect(usedGroup, usedHighlighted, cacheState, (SuspendBlock) groupEffect,
                    composer);
            SortOrder sortOrder = uiState.sortOrder;
            Boolean fetchingKey = isFetching;
            Boolean sortReversed = uiState.sortReversed;
            boolean sortEffectChanged = composer.changed(savedSortOrder) | composer.changedInstance(uiState)
                    | composer.changed(savedSortReversed) | composer.changed(sortChangePending)
                    | composer.changed(listState) | composer.changedInstance(actions);
            Object sortEffect = composer.rememberedValue();
            if (sortEffectChanged || sortEffect == empty) {
                sortEffect = new SortChangeEffect(uiState, listState, actions, savedSortOrder, savedSortReversed,
                        sortChangePending, null);
                composer.updateRememberedValue(sortEffect);
            }
            // Keyed on sort order, fetching and reversed flag, so a finished fetch after a sort
            // change also restarts the effect, which reads the saved snapshots and the pending
            // flag.
            PermissionRequestor.LaunchedEffect(sortOrder, fetchingKey, sortReversed, (SuspendBlock) sortEffect,
                    composer);
            Boolean atEnd = (Boolean) isAtEnd.getValue();
            atEnd.getClass();
            Boolean loadingKey = isLoading;
            boolean loadMoreChanged = composer.changedInstance(uiState) | composer.changedInstance(actions);
            Object loadMoreEffect = composer.rememberedValue();
            if (loadMoreChanged || loadMoreEffect == empty) {
                ScrollEffect effect = new ScrollEffect(uiState, actions, isAtEnd, null, (byte) 3);
                composer.updateRememberedValue(effect);
                loadMoreEffect = effect;
            }
            // The paging effect restarts whenever the at-end flag or the loading flag flips; it
            // receives the isAtEnd holder so it can reread the flag after starting.
            PermissionRequestor.LaunchedEffect(atEnd, loadingKey, (SuspendBlock) loadMoreEffect, composer);
            // Ordinal 0 draws the shimmer placeholder, 1 the load error with a retry button, 2 a
            // centered spinner, 3 the empty-group state, 4 the no-results message and 5 the device
            // list.
            int ordinal = contentState.ordinal();
            if (ordinal != 0) {
                NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // An ordinal outside 0-5 is not expected, so it ends
                                    // composition with an exception instead of drawing nothing.
                                    throw ComposeErrors.invalidBranch(1631170920, composer, false);
                                }
                                composer.startReplaceGroup(-971048944);
                                Modifier listModifier = TestTagKt.testTag(
                                        usedModifier.then(androidx.compose.foundation.layout.b.c),
                                        "TVTA-devicesScreen-deviceList");
                                // Only the bottom padding is non-zero, 121, so the last rows can
                                // scroll clear of content placed over the list's end; items are
                                // spaced 8 apart.
                                ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 121.0F,
                                        7);
                                SpacedArrangement arrangement = new SpacedArrangement(8.0F, new ErrorThrower2((byte) 2));
                                // The list content lambda is rebuilt when any of its captured
                                // inputs changes: (dirty & 0x1c00) == 2048 is twoPane changed and
                                // (dirty & 0xe000) == 16384 is onDeviceSelected changed.
                                boolean contentChanged = composer.changedInstance(uiState)
                                        | composer.changedInstance(usedSelected) | (dirty & 0x1c00) == 2048
                                        | composer.changedInstance(scope) | composer.changed(listState)
                                        | (dirty & 0xe000) == 16384 | composer.changedInstance(actions);
                                Object contentValue = composer.rememberedValue();
                                if (contentChanged || contentValue == empty) {
                                    DeviceListContent content = new DeviceListContent(uiState, usedSelected, twoPane,
                                            scope, listState, onDeviceSelected, actions, (byte) 2);
                                    composer.updateRememberedValue(content);
                                    contentValue = content;
                                }
                                ComposeUtils2.LazyList(24960, 488, (Function1) contentValue, null, null, arrangement,
                                        null, composer, listState, listModifier, contentPadding, false);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-971422928);
                                // dirty >> 9 & 0x380 moves the modifier slot (bits 16-18) to bits
                                // 7-9 of the flags passed on; the title formats the current search
                                // term into the string resource.
                                DeviceMessages.NoResults(dirty >> 9 & 0x380,
                                        StringUtils.stringResource(R.string.search_no_results_title,
                                                new Object[]{uiState.searchTerm}, composer),
                                        StringUtils.stringResource(R.string.search_no_results_subtitle, composer),
                                        composer, usedModifier);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-971792448);
                            // dirty >> 6 & 0x1c00 moves the modifier slot (bits 16-18) to bits
                            // 10-12 of the flags passed to the empty state.
                            EmptyStates.EmptyState(R.drawable.empty_group_background,
                                    StringUtils.stringResource(R.string.device_tab_group_empty_title, composer),
                                    StringUtils.stringResource(R.string.device_tab_group_empty_subtitle, composer),
                                    usedModifier, null, composer, dirty >> 6 & 0x1c00, 16);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-972155613);
                        Modifier spinnerModifier = PaddingModifiers.paddingAll(TestTagKt.testTag(
                                usedModifier.then(androidx.compose.foundation.layout.b.c),
                                "TVTA-devicesScreen-loading"), 24.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, spinnerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
                        NodeUpdater.set(boxLocals, setLocalMap, composer);
                        NodeUpdaters.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(boxMaterialized, setModifier, composer);
                        ProgressIndicators.CircularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-972833552);
                    Modifier errorModifier = TestTagKt.testTag(PaddingModifiers.paddingAll(
                            usedModifier.then(androidx.compose.foundation.layout.b.c), 24.0F),
                            "TVTA-devicesScreen-loadError");
                    HorizontalBias centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy errorPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementValues.center,
                            centerHorizontally, composer, 54);
                    int errorKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(errorPolicy, setMeasurePolicy, composer);
                    NodeUpdater.set(errorLocals, setLocalMap, composer);
                    NodeUpdaters.applyKeyHash(errorKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(errorMaterialized, setModifier, composer);
                    ContentRenderer2.Text(
                            StringUtils.stringResource(R.string.add_remote_device_to_your_account_error_case_text,
                                    composer),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Retry calls the retryLegacyDevices entry of actions; the error text comes
                    // from a fixed string resource.
                    UserInfo.TextButton(actions.retryLegacyDevices,
                            TestTagKt.testTag(baseModifier, "TVTA-devicesScreen-retry"), false, null,
                            null, null, MathUtils.retryContent, composer, 805306416, 508);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-973352864);
                String description = StringUtils.stringResource(R.string.device_tab_loading_content_description,
                        composer);
                ShimmerBrush shimmer = SolutionsScreens.rememberShimmer(composer);
                Modifier shimmerModifier = TestTagKt.testTag(usedModifier, "TVTA-devicesScreen-loading");
                // The semantics lambda carrying the loading description is rebuilt only when the
                // localized text changes.
                boolean descriptionChanged = composer.changed(description);
                Object semanticsValue = composer.rememberedValue();
                if (descriptionChanged || semanticsValue == empty) {
                    semanticsValue = new StringLambda(description, (byte) 10);
                    composer.updateRememberedValue(semanticsValue);
                }
                DeviceListViews.DeviceItemShimmer(shimmer,
                        ModifierUtils.semantics(shimmerModifier, false, (Function1) semanticsValue),
                        "TVTA-devicesScreen-deviceItemShimmer", composer, 384, 0);
                composer.endReplaceGroup();
            }
        } else {
            // In the skip path defaults are not resolved again; the values passed in go to the
            // restart block unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedGroup = group;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DevicesContentUpdate(cacheState, uiState, actions, twoPane,
                    onDeviceSelected, usedModifier, usedGroup, usedHighlighted, usedSelected, changed, defaults));
        }
    }

    /**
     * Scrolls the list to a new first device for group selections. lastTarget remembers the last
     * seen first id, and the SideEffect runs the CheckVersionTask with the list state, the current
     * target, that holder and the computed decision.
     */
    public static final void ScrollToDeviceEffect(SessionContext listState, ParcelableValue group, Long targetId,
            boolean hasSearchTerm, String searchTerm, Composer composer, int changed) {
        composer.startRestartGroup(-1186098631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller selects identity comparison for the group; otherwise equals
            // is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(targetId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(hasSearchTerm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(searchTerm) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // Only ParcelableValueB and AllManagedDevices groups count as group selections; any
            // other group, or null, never triggers a scroll.
            int isGroupSelection = !(group instanceof ParcelableValueB) && !(group instanceof AllManagedDevices) ? 0 : 1;
            // When the group, the search flag or the search term changes, lastTarget is reset to
            // the current target. The new first device then equals lastTarget and does not scroll;
            // only a later change of the first id does.
            int keysChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(group)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object lastTargetValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged != 0 || lastTargetValue == empty) {
                lastTargetValue = PermissionRequestor3.mutableStateOf(targetId);
                composer.updateRememberedValue(lastTargetValue);
            }
            ValueSource2 lastTarget = (MutableState) lastTargetValue;
            int listStateBits = dirty & 0xe;
            int listStateChanged = listStateBits == 4 ? 1 : 0;
            Object readyValue = composer.rememberedValue();
            // The readiness probe is rebuilt only when the list state slot reports changed (value
            // 4 in bits 1-3), so it always reads the current list state.
            if (listStateChanged != 0 || readyValue == empty) {
                readyValue = DerivedStates.derivedStateOf(new ScrollStateProbe(listState, (byte) 1));
                composer.updateRememberedValue(readyValue);
            }
            ValueSource2 isListReady = (ValueSource2) readyValue;
            // Scroll only when a new first device appeared for a group selection
            boolean shouldScroll;
            if (isGroupSelection != 0 && !LambdaFactory.equalsNullable(targetId, (Long) lastTarget.getValue())
                    && targetId != null && (Boolean) isListReady.getValue()) {
                shouldScroll = true;
            } else {
                shouldScroll = false;
            }
            // (dirty & 0x380) == 256 means targetId changed, so the task is rebuilt for a new
            // target, a new decision, a new holder or a new list state.
            boolean effectChanged = listStateBits == 4 | composer.changed(shouldScroll) | composer.changed(lastTarget)
                    | (dirty & 0x380) == 256;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                CheckVersionTask effect = new CheckVersionTask((byte) 1, listState, targetId, lastTarget, shouldScroll);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            // Registered as a SideEffect, so the task runs after the composition is applied, not
            // during it.
            PermissionRequestor.SideEffect((Function0) effectValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original changed flags together with all five arguments, so
        // a restart compares them with the same rules.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeviceEffectUpdate(listState, group, targetId, hasSearchTerm, searchTerm,
                    changed));
        }
    }
}
