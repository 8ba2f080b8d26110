/*
 * Holds two captured values and a kind code, and when invoked with two arguments runs the body
 * that the kind selects. Most kinds treat the first argument as a Composer and the second as
 * changed flags. They draw a piece of UI, or skip it when the flags and the composer allow that.
 * Other kinds measure a subcomposition, sort slot-table objects by type, react to a new
 * device-list source, or save input-method and resolution preferences. Kind 8 builds a kind-9
 * instance as the content it subcomposes. Every kind returns SentinelMarker.INSTANCE except kind
 * 8, which returns its measure result.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for many two-argument lambdas; kind selects which body runs.
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Picks the case in invoke. Any value without its own case falls to the default item-slot
     * body, including negative values and values above 28.
     */
    public final byte kind;
    /**
     * Its type depends only on kind, because each case casts it unchecked; a pairing that does not
     * match the kind fails with ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Like first, this is cast to whatever type the chosen case expects, so constructor callers
     * must pair it with the matching kind.
     */
    public final Object second;
    /**
     * Stores a as first and b as second without checks; the kind decides later how both are read.
     */
    public LambdaDispatcher(Object a, Object b, byte kind) { this.first = a; this.second = b; this.kind = kind; }

    /**
     * Always builds kind 6. first holds the PackedColors and second the Modifier, the order case
     * 6 casts them in.
     */
    public LambdaDispatcher(Modifier second, PackedColors first, int i) {
        this.second = second;
        this.first = first;
        kind = (byte) 6;
    }

    /**
     * Does the same field assignments as the three-argument constructor, with kind given first.
     */
    public LambdaDispatcher(byte kind, int i, Object a, Object b) { this.first = a; this.second = b; this.kind = kind; }

    /**
     * Always builds kind 14: second keeps the Modifier that case 14 lays out as a column, and
     * first keeps the holder whose content fills that column.
     */
    public LambdaDispatcher(Modifier second, ItemDecor decor, ListItemHolder first, ItemExtras extras) {
        this.second = second;
        this.first = first;
        kind = (byte) 14;
    }

    /**
     * a1 and a2 change meaning per case. UI bodies take a Composer and changed flags, kind 8 takes
     * a measure scope and a viewport, kind 25 an index and a slot object, kind 26 a source and a
     * group list, and kind 27 two strings.
     */
    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (kind) {
            // Cases 0, 3, 4, 6, 12, 13, 15 to 17 and 19 to 21 run a composable again with the
            // captured pair and with a1 as the Composer. They ignore a2 and pass changed flags
            // from updateChangedFlags with a fixed seed.
            case 0: UiHelpers3.ManagedGroupDisclaimer((GroupInfo) first, (Modifier) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(49)); return SentinelMarker.INSTANCE;
            // Both floats go to the setter, then only the first is kept in the option holder; for
            // example, a1 0.25f and a2 0.75f leave ft.value at 0.25f.
            case 1: { FloatSetter h = (FloatSetter) first; OptionHolder ft = (OptionHolder) second; h.set(((Float) a1).floatValue(), ((Float) a2).floatValue()); ft.value = ((Float) a1).floatValue(); return SentinelMarker.INSTANCE; }
            // Only nodes whose key the matcher rejects reach the owner, which gets the index and
            // the node, and the signal emits once per such node; nodes that match return with no
            // effect.
            case 2: { ItemFilter m = (ItemFilter) first; if (!m.matcher.matches(((NodeInfo) a2).key)) { StateOwner2 o = (StateOwner2) second; o.onItem(((Integer) a1).intValue(), (NodeInfo) a2); o.signal.emit(SentinelMarker.INSTANCE); } return SentinelMarker.INSTANCE; }
            case 3: FloatBounds.drawChipGroup((ChipGroup) first, (Modifier) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 4: ((JobHandle) first).render((ContentLambda) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(7)); return SentinelMarker.INSTANCE;
            case 5: {
                String cardTag = (String) first;
                ContentLambda content = (ContentLambda) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                // The body is replaced by skipToGroupEnd only when the low two bits of the flags
                // equal 2 and the composer allows skipping. For example, flags 6 (binary 110) with
                // skipping on are skipped, while flags 0 or 1 always run. Kinds 7, 9, 10, 11, 14,
                // 18, 22 to 24, 28 and the default use the same test.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The semantics handler is rebuilt only when cardTag differs from the last
                    // composition or the remembered slot is still empty; a stable tag reuses the
                    // same LabelLambda.
                    boolean changedTag = composer.changed(cardTag);
                    Object tagHandler = composer.rememberedValue();
                    if (changedTag || tagHandler == Composer.Companion.getEmpty()) {
                        tagHandler = new LabelLambda(cardTag, (byte) 1);
                        composer.updateRememberedValue(tagHandler);
                    }

                    Modifier companion = Modifier.Companion;
                    // The tag reaches the node through a semantics modifier with mergeDescendants
                    // false, and the node's layout policy comes from the shared box alignment.
                    Modifier taggedModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (Function1) tagHandler);
                    StateFactory2 surfaceState = BoxPolicies.policyFor(NodeProperties.boxAlignment, false);
                    // The key hash, the locals and the materialized modifier are read before
                    // startReusableNode, that is, before the node is opened.
                    int slotId = composer.getCompoundKeyHash();
                    CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, taggedModifier);
                    ComposeNode.companion.getClass();
                    // startReusableNode must be matched by the endNode after the content runs. A
                    // node is created only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    // Writes policy, locals and key hash onto the current node, applies the key
                    // update, then sets the modifier; kind 10 repeats this sequence, and kind 14
                    // writes the key hash inline.
                    ComposerUtil.update(surfaceState, NodeProperties.setPolicy, composer);
                    ComposerUtil.update(parentContext, NodeProperties.setLocals, composer);
                    ComposerUtil.update(slotId, NodeProperties.setKeyHash, composer);
                    ComposerUtil.applyKeyUpdate(composer);
                    ComposerUtil.update(resolvedModifier, NodeProperties.setModifier, composer);

                    // The content is composed while the node is open, so whatever it emits becomes
                    // that node's children.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 6: ResponseConverter.draw((Modifier) second, (PackedColors) first, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 7: {
                String linkUrl = (String) first;
                Map linkAnnotations = (Map) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    Modifier companion = Modifier.Companion;
                    Modifier testedModifier = TestTagKt.testTag(companion, "TVTA-settings-biometrics-urlText");
                    // The link spans use the theme's primary color, while the text as a whole
                    // draws in contentColor; the theme is read through the same composition local
                    // both times.
                    StyledText text = ComposeUtils.buildLinkText(linkUrl, linkAnnotations, new SpanStyleSpec(((ThemeHolder) composer.consume(ThemedContentHelper.localTheme)).colors.primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 0L, composer, 24);
                    TextOptions mergedStyle = new TextOptions(0L, 0L, null, 0L, 5, 0, 0L, 16744447);
                    long textColor = ((ThemeHolder) composer.consume(ThemedContentHelper.localTheme)).colors.contentColor;
                    TextComposables.text(text, testedModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, mergedStyle, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 8: {
                // Runs as a measure block. It wraps the captured badge and a HolderC built from
                // the scope and the current constraints into a kind-9 dispatcher, and subcomposes
                // that under the SentinelMarker slot. It then hands the measurables to the
                // captured policy with the same constraints and returns the policy's result rather
                // than the sentinel.
                MeasureContext scale = (MeasureContext) a1;
                ViewportValue viewport = (ViewportValue) a2;
                StateFactory2 h = (StateFactory2) first;
                ContentLambda badge = (ContentLambda) second;
                HolderC holderC = new HolderC(scale, viewport.constraints);
                return h.measure(scale, scale.subcompose(SentinelMarker.INSTANCE, new ContentLambda(-431986394, true, new LambdaDispatcher(badge, holderC, (byte) 9))), viewport.constraints);
            }
            case 9: {
                ContentLambda badge = (ContentLambda) first;
                HolderC holderC = (HolderC) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The badge receives the HolderC that kind 8 built, so the content can use
                    // that pass's measure scope and constraints.
                    badge.call(holderC, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 10: {
                ContentPadding contentPadding = (ContentPadding) first;
                ContentLambda6 content = (ContentLambda6) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    Modifier companion = Modifier.Companion;
                    // The vertical value is 36 when compact mode is on and 40 otherwise.
                    float verticalPadding = ((Boolean) DisplaySettings.compactMode.getValue()).booleanValue() ? 36.0f : 40.0f;
                    // The fixed screen-padding modifier comes first and the caller's
                    // contentPadding is applied on top of it.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.a(companion, PaddingDefaults.screenPadding, verticalPadding);
                    Modifier boxModifier = PaddingModifiers.padding(paddedModifier, contentPadding);
                    // Children are placed in a row from the start edge and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 54);
                    int slotId = composer.getCompoundKeyHash();
                    CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposerUtil.update(measurePolicy, NodeProperties.setPolicy, composer);
                    ComposerUtil.update(parentContext, NodeProperties.setLocals, composer);
                    ComposerUtil.update(slotId, NodeProperties.setKeyHash, composer);
                    ComposerUtil.applyKeyUpdate(composer);
                    ComposerUtil.update(resolvedModifier, NodeProperties.setModifier, composer);

                    // The content receives the shared row scope instance and the fixed flag 6.
                    content.call(RowScopeHolder.instance, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 11: {
                StateHolder2 state = (StateHolder2) first;
                Function0 onClicked = (Function0) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The action button appears for any ReadyState, and for a ChatsState only when
                    // it is enabled; every other state, including null, takes the empty branch.
                    if ((state instanceof ReadyState) || ((state instanceof ChatsState) && ((ChatsState) state).enabled)) {
                        composer.startReplaceGroup(-557571106);
                        // The click wrapper is remembered and rebuilt only when onClicked changes
                        // or the slot is empty.
                        boolean changedCallback = composer.changed(onClicked);
                        Object click = composer.rememberedValue();
                        if (changedCallback || click == Composer.Companion.getEmpty()) {
                            click = new ActionLambda(onClicked, (byte) 9);
                            composer.updateRememberedValue(click);
                        }
                        ActionRunner3.actionButton(0, (Function0) click, composer, null);
                        composer.endReplaceGroup();
                    } else {
                        // The empty branch uses a different replace-group key from the button
                        // branch, so switching between them replaces the group instead of reusing
                        // slots laid out for the other shape.
                        composer.startReplaceGroup(-557339505);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 12: SectionComposables.draw((SectionState) first, (Modifier) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 13: ((SheetBuilder) first).render((SheetContent) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 14: {
                Modifier modifier = (Modifier) second;
                ListItemHolder itemHolder = (ListItemHolder) first;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The column stacks children from the top, aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int slotId = composer.getCompoundKeyHash();
                    CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposerUtil.update(measurePolicy, NodeProperties.setPolicy, composer);
                    ComposerUtil.update(parentContext, NodeProperties.setLocals, composer);
                    // Unlike kinds 5 and 10, the key hash is written inline. The write happens
                    // only while inserting or when the remembered value differs from slotId, and
                    // the new hash is remembered before it is applied.
                    if (composer.getInserting() || !ComposeLambdaFactory.areEqual(composer.rememberedValue(), slotId)) {
                        composer.updateRememberedValue(slotId);
                        composer.apply(slotId, NodeProperties.setKeyHash);
                    }
                    ComposerUtil.update(resolvedModifier, NodeProperties.setModifier, composer);

                    // An empty replace group sits before the column content at a fixed key.
                    composer.startReplaceGroup(1299062041);
                    composer.endReplaceGroup();

                    // The holder's content is cast to ContentLambda and called with a new
                    // ColumnItems on each composition.
                    ContentLambda description = (ContentLambda) itemHolder.content;
                    description.call(new ColumnItems(), composer, 0);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 15: ((ComposeScreen2) first).render((ListItemHolder) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 16: ((ComposeScreenB) first).render((BoxScope) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 17: ((ComposeScreen3) first).render((ComposeScope) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 18: {
                ClickCallback callback = (ClickCallback) first;
                ChannelSource textField = (ChannelSource) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    boolean changedCallback = composer.changed(callback);
                    Object menuData = composer.rememberedValue();
                    if (changedCallback || menuData == Composer.Companion.getEmpty()) {
                        // The derived state is built from a property reference to the callback's
                        // data and is remembered until the callback changes.
                        menuData = DerivedStates.derive(new PropertyRef(0, callback, ClickCallback.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 22));
                        composer.updateRememberedValue(menuData);
                    }
                    // The remembered object is read as a MutableStateFlow, and its current value
                    // is passed to the context menu along with the text field.
                    ClickCallback2 menuState = (ClickCallback2) ((kotlinx.coroutines.flow.MutableStateFlow) menuData).getValue();
                    ComposeHelpers.contextMenu(textField, menuState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 19: ComposeHelpers.contextMenu((ChannelSource) first, (ClickCallback2) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 20: ((LayoutComposable) first).render((Modifier3) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 21: ActionMenuHost.draw((ActionTarget) first, (ActionMenuState) second, (Composer) a1, RecomposeScopeImplKt.updateChangedFlags(1)); return SentinelMarker.INSTANCE;
            case 22: {
                String contentDescription = (String) first;
                Function1 onQueryChange = (Function1) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                // skip is true when the body must run, so the early return below handles the
                // skipped case.
                boolean skip = ((flags & 3) != 2 || !composer.getSkipping());
                if (!skip) {
                    composer.skipToGroupEnd();
                    return SentinelMarker.INSTANCE;
                }
                // A non-empty string shows the clear icon. An empty string leaves an empty replace
                // group under a different key, so the icon's group is replaced when the string
                // empties.
                if (contentDescription.length() > 0) {
                    composer.startReplaceGroup(1682346347);

                    int close = R.drawable.ic_close;
                    SessionId icon = ImageResources.painter(close, composer, 0);

                    int close_content_description = R.string.close_content_description;
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(close_content_description, composer, 0);

                    long contentColor = ((ThemeHolder) composer.consume(ThemedContentHelper.localTheme)).colors.contentColor;

                    Modifier companion = Modifier.Companion;
                    // The modifier chain applies, in order, the minimum size, click handling, 8
                    // padding on all sides, a layout call taking 24, and finally the test tag.
                    Modifier sizedModifier = FloatBounds.applySize(companion, DpUnits.minSize);

                    boolean changed = composer.changed(onQueryChange);
                    Object clickHandler = composer.rememberedValue();
                    // The click wrapper around onQueryChange is rebuilt only when that callback
                    // changes or the slot is empty.
                    if (changed || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new ScheduledCallback(onQueryChange, (byte) 7);
                        composer.updateRememberedValue(clickHandler);
                    }

                    Modifier clickableModifier = androidx.compose.foundation.b.b(sizedModifier, false, null, null, (Function0) clickHandler, 15);
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.l(PaddingModifiers.paddingAll(clickableModifier, 8.0f), 24.0f);
                    Modifier testedModifier = TestTagKt.testTag(paddedModifier, "TVTA-devicesScreen-searchClear");

                    IconComposables.icon(icon, description, testedModifier, contentColor, composer, 8, 0);
                    composer.endReplaceGroup();
                    return SentinelMarker.INSTANCE;
                } else {
                    composer.startReplaceGroup(1682983211);
                    composer.endReplaceGroup();
                    return SentinelMarker.INSTANCE;
                }
            }
            case 23: {
                SessionId deviceId = (SessionId) first;
                ToolbarGroup group = (ToolbarGroup) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                boolean skip = ((flags & 3) != 2 || !composer.getSkipping());
                if (!skip) {
                    composer.skipToGroupEnd();
                    return SentinelMarker.INSTANCE;
                }
                // Without a deviceId the back button is left out. The empty group and the button
                // group use the neighbouring keys 25371513 and 25371514, so the composer can tell
                // the branches apart.
                if (deviceId == null) {
                    composer.startReplaceGroup(25371513);
                    composer.endReplaceGroup();
                    return SentinelMarker.INSTANCE;
                }
                composer.startReplaceGroup(25371514);
                Modifier companion = Modifier.Companion;
                String testTag = "TVTA-devicesScreen-groupTopBarBack";
                Modifier taggedModifier = TestTagKt.testTag(companion, testTag);
                // The button's content is a remembered composable lambda that captures deviceId,
                // and its navigation action comes from the group.
                TwoFactorLayout.topBarButton(group.navigation, taggedModifier, false, null, null, ComposeLambdaFactory.remember(1328581343, new ComposableLambda3(deviceId, (byte) 0), composer), composer, 1572912, 60);
                composer.endReplaceGroup();
                return SentinelMarker.INSTANCE;
            }
            case 24: {
                Function1 onTextChange = (Function1) first;
                Function0 onClose = (Function0) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The bitwise | makes both changed calls run every time. Each call consumes a
                    // slot, and short-circuiting would skip the second one and shift later slot
                    // reads.
                    boolean changed = composer.changed(onTextChange) | composer.changed(onClose);
                    Object clickHandler = composer.rememberedValue();
                    if (changed || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new PairLambda((byte) 3, onClose, onTextChange);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    ButtonComposables.primaryButton(onClick, null, null, false, "TVTA-settings-feedback-gotItButton", ComposeUtils3.buttonLabel, composer, 221184, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 25: {
                ConnectBinding self = (ConnectBinding) first;
                ListIdHolder help = (ListIdHolder) second;
                // Slot objects are handled by type. A ClickHolder goes to the collector and an
                // ItemAnchorHolder is ignored. An ItemWithRequestCode or a ScopeHandle is first
                // recorded against help with index kt, then removed or released. Any other type,
                // including null, has no effect.
                int kt = ((Integer) a1).intValue();
                if (a2 instanceof ClickHolder) {
                    ClickHolder ld = (ClickHolder) a2;
                    ((ItemCollector) self.collector).collect(ld);
                } else if (!(a2 instanceof ItemAnchorHolder)) {
                    if (a2 instanceof ItemWithRequestCode) {
                        RuntimeHelpers.recordRemoval(help, kt, a2);
                        self.remove((ItemWithRequestCode) a2);
                    } else if (a2 instanceof ScopeHandle) {
                        RuntimeHelpers.recordRemoval(help, kt, a2);
                        ((ScopeHandle) a2).release();
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 26: {
                DeviceListViewModel viewModel = (DeviceListViewModel) first;
                ManagedDevicesCacheState sessionsCache = (ManagedDevicesCacheState) second;
                GroupMemberId browse = (GroupMemberId) a1;
                List groupList = (List) a2;
                DeviceListController controller = viewModel.controller;

                // All four change flags compare the old cache with the new one, so they must be
                // computed before cache is replaced below. For example, browse absent from the old
                // direct set but present in sessionsCache gives directSession true; the reverse
                // gives directRemoved true.
                boolean sourceMatches = ComposeLambdaFactory.areEqual(viewModel.currentSource.getValue(), browse);
                boolean directSession = !viewModel.cache.containsDirect(browse) && sessionsCache.containsDirect(browse);
                boolean groupSession = !viewModel.cache.containsGroup(browse) && sessionsCache.containsGroup(browse);
                boolean directRemoved = viewModel.cache.containsDirect(browse) && !sessionsCache.containsDirect(browse);
                boolean groupRemoved = viewModel.cache.containsGroup(browse) && !sessionsCache.containsGroup(browse);

                viewModel.cache = sessionsCache;

                // If browse left either set, both controller counters are bumped before any loader
                // below reads version.
                if (directRemoved || groupRemoved) {
                    controller.version++;
                    controller.resetVersion++;
                }

                // The same source with an equal group list means only the cache changed. A new
                // loader starts if browse entered either set, and entering the group set also
                // triggers reload.
                if (sourceMatches && ComposeLambdaFactory.areEqual(viewModel.currentGroups.getValue(), groupList)) {
                    if (directSession || groupSession) {
                        BrowseContext handle = controller.browseContext;
                        TaskScope scope = controller.scope;
                        StatefulController parent = controller.activeLoader;

                        // The version is incremented first, and the new value goes to the launched
                        // continuation together with the current context and the previously active
                        // loader.
                        long version = ++controller.version;
                        StateHolder3 state = new StateHolder3();
                        LambdaWrapper wrapper = new LambdaWrapper(state, (byte) 0);
                        kotlinx.coroutines.CoroutineDispatcher coroutine = controller.dispatcher;

                        // The child loader shares the controller's scope and dispatcher and gets a
                        // domain bound to the current browse context.
                        StatefulController child = new StatefulController(coroutine, scope, 200, new DeviceListDomain(controller, handle, null), wrapper);

                        CoroutineUtils.launch(scope, null, null, new LaunchCollectContinuation(controller, child, state, version, handle, parent, null, (byte) 1), 3);
                    }
                    if (groupSession) {
                        viewModel.reload();
                    }
                } else {
                    // groupsEmpty is true only when the source is unchanged, the UI is in group
                    // view, and browse is a GroupBrowse or AllManagedDevices. In that case
                    // resetState is skipped and only the loader is restarted.
                    boolean groupsEmpty = sourceMatches && ((GroupDevicesScreenUiState) viewModel.uiState.getValue()).isGroupView
                            && ((browse instanceof GroupBrowse) || (browse instanceof AllManagedDevices));

                    if (!groupsEmpty) {
                        viewModel.resetState();
                    }

                    DeviceSortMode sort = ((GroupDevicesScreenUiState) viewModel.uiState.getValue()).sortMode;
                    RunnableTask task1 = viewModel.loadJob;
                    // Both running jobs are cancelled before the new groups and source are stored.
                    if (task1 != null) task1.cancel(null);
                    RunnableTask task2 = viewModel.refreshJob;
                    if (task2 != null) task2.cancel(null);

                    viewModel.currentGroups.set(groupList);
                    viewModel.currentSource.set(browse);
                    Object current;
                    GroupDevicesScreenUiState uiState;
                    // The state update retries compareAndSet until no other writer has changed the
                    // value in between. Selection mode survives only when the source did not
                    // change.
                    do {
                        current = viewModel.uiState.getValue();
                        uiState = (GroupDevicesScreenUiState) current;
                    } while (!viewModel.uiState.compareAndSet(current, GroupDevicesScreenUiState.copy(
                            uiState, null, false, false, false, null, false, null,
                            false, false, false, false,
                            sourceMatches && uiState.selectionMode, 0, 0, 12415)));

                    List indices = groupList != null ? CollectionUtils.copyOf(groupList) : null;
                    BrowseContext context = new BrowseContext(browse, indices, sort);

                    // Context listeners and loadContext run only when the new context differs from
                    // the current one by equals.
                    if (!ComposeLambdaFactory.areEqual(controller.browseContext, context)) {
                        controller.browseContext = context;
                        controller.onContextChanged(context);
                        controller.loadContext(context);
                    }

                    // Group view with an unchanged source cancels the active loader and reloads.
                    // Otherwise a GroupMemberId2 source loads its group with the current sort, and
                    // any other source loads devices.
                    if (groupsEmpty) {
                        DeviceListController.cancelLoader(controller.activeLoader);
                        viewModel.reload();
                    } else {
                        if (browse instanceof GroupMemberId2) {
                            viewModel.loadGroup(sort);
                        } else {
                            viewModel.loadDevices();
                        }
                    }
                }

                return SentinelMarker.INSTANCE;
            }
            case 27: {
                SettingsHolder holder = (SettingsHolder) first;
                Context ctx = (Context) second;
                String inputMethod = (String) a1;
                String resolution = (String) a2;
                // Calling getClass on the two strings and on ctx throws NullPointerException for a
                // null value before any preference is written.
                inputMethod.getClass();
                resolution.getClass();
                SettingsValues.companion.getClass();
                ctx.getClass();
                // The input method is found by comparing each entry's localized label with
                // inputMethod. The first match wins, and no match falls back to MOUSE.
                Iterator iterator = SettingsValues.all.iterator();
                Object method = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (ComposeLambdaFactory.areEqual(ctx.getString(((SettingsValues) next).labelRes), inputMethod)) {
                        method = next;
                        break;
                    }
                }
                SettingsValues settingsValues = (SettingsValues) method;
                if (settingsValues == null) {
                    settingsValues = SettingsValues.MOUSE;
                }
                // Only the exact BestFit label maps to BestFit; any other string, including the
                // DontChange label, stores DontChange.
                ResizeMode resizeMode = resolution.equals(ctx.getString(R.string.tv_options_PreferredResolutionBestFit))
                        ? ResizeMode.BestFit
                        : ResizeMode.DontChange;
                android.content.SharedPreferences.Editor editor = holder.preferences.edit();
                editor.getClass();
                String key = "INPUT_METHOD_INT";
                // The stored int is 1 when the chosen entry's inputFlag is set and 0 otherwise, so
                // entries that share a flag value store the same number.
                editor.putInt(key, settingsValues.inputFlag ? 1 : 0);
                key = "PREFERRED_RESOLUTION";
                editor.putString(key, resizeMode.name());
                // commit writes synchronously, so both values are already stored when the change
                // events fire and when the resolution is read back below.
                editor.commit();
                // Two separate settings-changed events are sent, one per key, each carrying that
                // key's name as its parameter.
                EventProperties bundle = new EventProperties();
                EventParam eventParam = EventParam.EP_SETTINGS_KEY;
                String bundleValue = "INPUT_METHOD_INT";
                bundle.put(eventParam, bundleValue);
                EventHub eventHub = holder.eventHub;
                EventType eventType = EventType.EVENT_SETTINGS_CHANGED;
                eventHub.triggerEvent(eventType, bundle);
                EventProperties bundle2 = new EventProperties();
                String value = "PREFERRED_RESOLUTION";
                bundle2.put(eventParam, value);
                holder.eventHub.triggerEvent(eventType, bundle2);
                holder.inputMethodLabel.setInt(settingsValues.labelRes);
                IntStateHolder r = holder.resolutionLabel;
                android.content.SharedPreferences prefs = holder.preferences;
                String def = "DontChange";
                // The resolution label comes from the stored value, not from resizeMode. "BestFit"
                // selects the BestFit string, and anything else, including a missing key read as
                // "DontChange" or a null read as empty, selects the DontChange string.
                String stored = prefs.getString("PREFERRED_RESOLUTION", def);
                if (stored == null) {
                    stored = "";
                }
                r.setInt(!stored.equals("DontChange") && stored.equals("BestFit")
                        ? R.string.tv_options_PreferredResolutionBestFit
                        : R.string.tv_options_PreferredResolutionDontChange);
                return SentinelMarker.INSTANCE;
            }
            case 28: {
                ValueHolder3 value = (ValueHolder3) first;
                BinaryFunction action = (BinaryFunction) second;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    Boolean stored = (Boolean) value.activeState.getValue();
                    // The stored Boolean is unboxed here, so a null activeState value throws
                    // before any group is opened.
                    boolean active = stored;

                    // The reusable group is keyed by the stored flag.
                    composer.startReusableGroup(stored);

                    boolean dirty = composer.changed(active);
                    // Deactivating requires that this group has emitted no nodes yet; otherwise
                    // the problem is reported through Diagnostics.error.
                    if (!active) {
                        if (composer.groupNodeCount != 0) {
                            Diagnostics.error("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting, there is no existing group to deactivate, so an
                        // inactive group emits nothing.
                        if (!composer.getInserting()) {
                            // An inactive, unchanged group is skipped as it is. A newly changed
                            // one queues a deactivate operation, drops the invalidations between
                            // the group's start and end, and moves the reader past the group.
                            if (!dirty) {
                                composer.skipToGroupEnd();
                            } else {
                                SlotCursor group = composer.reader;
                                int start = group.currentGroup;
                                int size = group.currentEnd;
                                NodeApplier applier = composer.changeWriter;
                                applier.getClass();
                                applier.realizeLocation(false);
                                applier.changeList.operations.push(ChangeOperations.deactivateCurrentGroup);
                                RuntimeHelpers.removeRange(start, size, composer.invalidations);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    } else {
                        // Only an active group composes the wrapped content, passing flags 0.
                        action.invoke(composer, 0);
                    }

                    // Reuse mode ends once the reader is back at the group where reuse started; -1
                    // marks that no group is reusing.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }

                    // Closes the group opened by startReusableGroup above.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                ItemContentFactory factory = (ItemContentFactory) first;
                ItemSlot slot = (ItemSlot) second;
                // slot.key identifies the item, and slot.index is only a cached position for it in
                // the list the provider returns.
                Object key = slot.key;
                Composer composer = (Composer) a1;
                int flags = ((Integer) a2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    ItemList items = (ItemList) factory.provider.get();
                    int index = slot.index;
                    // The cached index is looked up again when it no longer points at this key.
                    if (index >= items.size() || !items.keyAt(index).equals(key)) {
                        // For example, slot.index 5 with four items fails the size check, so the
                        // key is searched in keyIndex. Only a found position, not -1, is saved
                        // back into the slot.
                        index = items.keyIndex.indexOf(key);
                        if (index != -1) {
                            slot.index = index;
                        }
                    }
                    // A key that is no longer in the list composes an empty group under a
                    // different key instead of the item.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemComposables.item(items, factory.content, index, key, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    // The disposer is rebuilt only when the slot instance changes or the slot is
                    // empty, and it is registered as an effect keyed by the item key.
                    boolean changed = composer.changedInstance(slot);
                    Object disposer = composer.rememberedValue();
                    if (changed || disposer == Composer.Companion.getEmpty()) {
                        disposer = new SlotDisposer(slot, (byte) 0);
                        composer.updateRememberedValue(disposer);
                    }
                    ComposeUtils3.disposableEffect(key, (Function1) disposer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
