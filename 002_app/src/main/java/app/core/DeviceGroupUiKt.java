/*
 * Compose UI pieces for adding a remote device: a title bar with an optional navigation button, a
 * device-name text field, a searchable group picker with done and cancel buttons, a group search
 * section, a no-permission notice, and two string builders for group names. Each composable builds
 * a changed bitmask from its arguments and skips its body when every argument reports unchanged
 * and the composer is skipping. Otherwise it emits layout nodes directly through the composer.
 * Objects needed across compositions are cached with rememberedValue and rebuilt only when the
 * bits they depend on change. After the body, each composable registers an update scope holding
 * its arguments so the runtime can call it again on recomposition. groupListSaver is the one piece
 * of static state, handed to the group picker's saveable state.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DeviceGroupUiKt {

    /**
     * Built once at class load from two stateless lambdas and shared by every showGroupSelection
     * call as the saver argument of rememberSaveableList.
     */
    public static final RecentDeviceResolver groupListSaver = UiUtils3.buildCachedFlow(new ScreenContentLambda((byte) 12), new ToolbarAction2((byte) 23));

    // region Top bar

    public static final void showTopBar(String str, String str2, Modifier modifier, Function0 function0, Composer composer, int changed, int i) {
        // Throws NullPointerException for a null title before any composer group is opened.
        str.getClass();
        composer.startReplaceGroup(-751141655);
        int changed2;
        // Each parameter owns a three-bit slot in the mask: str at 2/4, str2 at 16/32, modifier at
        // 128/256, the click handler at 1024/2048. A slot the caller left at zero is filled here
        // with 4 when composer.changed sees a new value and with 2 when it is the same.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(str2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of the defaults mask means the caller omitted the click handler; its slot is then
        // set to 3072, the static value, so it never counts as changed.
        int defaultNavigation = i & 8;
        Function0 navigationClick;
        if (defaultNavigation != 0) {
            changed2 |= 3072;
            navigationClick = function0;
        } else if ((changed & 3072) == 0) {
            navigationClick = function0;
            changed2 |= composer.changedInstance(function0) ? 2048 : 1024;
        } else {
            navigationClick = function0;
        }
        // 1171 keeps the force bit and the "same" bit of each of the four slots, and skipping
        // needs exactly 1170. Example: all unchanged gives 2|16|128|1024 = 1170, and the body is
        // skipped if the composer allows it; a new title sets 4 instead of 2, the masked value
        // becomes 1168 and the body runs.
        if (((changed2 & 1171) != 1170 || !composer.getSkipping())) {
            // The navigation button is omitted when no click handler was passed
            if (defaultNavigation != 0) {
                navigationClick = null;
            }
            // Outer column: the node is created on first insertion and reused afterwards, then
            // NodeUpdater applies the measure policy, composition locals, key hash and modifier.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, composeSetter, composer);
            ComposeSetter composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localValues, composeSetter2, composer);
            ComposeSetter composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(Integer.valueOf(keyHash), composeSetter3, composer);
            CommonUtils.syncKeyHash(composer);
            ComposeSetter composeSetter4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(layoutModifier, composeSetter4, composer);
            Modifier.Companion companion = Modifier.Companion;
            // The inner box fills the width with 16 as its fourth padding value, and the title and
            // button are aligned inside it.
            Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            LayoutPolicy boxPolicy = BorderFactory.boxMeasurePolicy(LayoutKeys.CONTENT_ALIGNMENT, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composeSetter, composer);
            NodeUpdater.set(localValues2, composeSetter2, composer);
            // The setters fetched for the column are reused for the box, so both nodes are updated
            // through the same ComposeUiNode setters.
            NodeUpdater.set(keyHash2, composeSetter3, composer);
            NodeUpdater.set(layoutModifier2, composeSetter4, composer);
            BoxContainerScope boxScope = BoxContainerScope.INSTANCE;
            // Both branches open a replace group with their own key, even the empty one, so the
            // slot table keeps a consistent shape when the handler appears or disappears.
            if (navigationClick == null) {
                composer.startReplaceGroup(1081884330);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1081884331);
                // The button's test tag is str2 plus "-navigationIconButton", so str2 serves as a
                // test-tag prefix; (changed2 >> 9) & 14 moves the handler's slot down to slot 0,
                // the first parameter of IconButton.
                ComposeScreenB.IconButton(navigationClick, TestTagKt.testTag(boxScope.align(companion, LayoutKeys.NAV_ICON), str2.concat("-navigationIconButton")), false, null, null, ComposeHelpers4.cachedLambda5, composer, ((changed2 >> 9) & 14) | 1572864, 60);
                composer.endReplaceGroup();
            }
            TextAppearance titleStyle = ((ThemeHolder) composer.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
            // The title is tagged str2 + "-title" and drawn in the theme's title style; changed2 &
            // 14 forwards only the title's own slot.
            ContentRenderer2.renderText(str, TestTagKt.testTag(boxScope.align(companion, LayoutKeys.TITLE_ALIGN), str2.concat("-title")), 0L, 0L, null, 0L, new LabelProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, changed2 & 14, 0, 130044);
            // Closes the box; the surface after it is a sibling below the box, and the second
            // endNode closes the column.
            composer.endNode();
            SharedUtils.PaddedSurface(null, 0.0f, 0L, composer, 0, 7);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope re-invokes with the original changed and default masks, so an omitted handler
        // is treated as omitted again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopBarUpdate(str, str2, modifier, navigationClick, changed, i));
        }
    }

    // endregion

    // region Input

    public static final void showDeviceNameInput(String str, boolean z, Function1 function1, Modifier modifier, Composer composer, int changed) {
        // Both the text and the change callback must be non-null.
        str.getClass();
        function1.getClass();
        composer.startReplaceGroup(-820910340);
        // Every slot is computed here regardless of what the caller passed; 196608 marks one slot
        // as static.
        int changed2 = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(function1) ? 16384 : 8192) | 196608;
        Modifier modifier2;
        // The body is skipped only when the masked bits equal 74898, meaning each checked slot
        // reports unchanged and the force bit is clear.
        if (((changed2 & 74899) != 74898 || !composer.getSkipping())) {
            // The modifier is always taken at its default value
            Modifier.Companion companion = Modifier.Companion;
            // The field fills the width and carries a fixed test tag, independent of the modifier
            // argument.
            Modifier modifierF = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "TVTA-devices-add-remote-device-via-id-bottom-sheet-device-name-input");
            BodyTextStyle bodyTextStyle = ((ThemeHolder) composer.consume(ThemedContentHelper.sharedProvider)).shapes.inputShape;
            // str is the field value and function1 receives edits; z goes both into the lambda
            // built by DeviceNameInputLambda and into a later text field parameter. (changed2 >>
            // 9) & 112 maps function1's slot onto the callee's second slot.
            ComposeHelpers2.ComposeTextField(str, function1, modifierF, false, false, null, ComposeHelpers4.cachedLambda1, null, null, null, ComposableLambdaKt.composableLambda(composer, -1284014603, true, new DeviceNameInputLambda(z, str, (byte) 1)), z, null, null, null, true, 0, 0, bodyTextStyle, null, composer, (changed2 & 14) | 1572864 | ((changed2 >> 9) & 112), ((changed2 << 6) & 7168) | 12583296, 6148024);
            // The restart scope receives Modifier.Companion rather than the caller's modifier,
            // because that is the value used in the body.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DeviceNameInputUpdate(str, z, function1, modifier2, changed, (byte) 1));
        }
    }

    // endregion

    // region Group selection

    public static final void showGroupSelection(List list, Set set, Function1 function1, Function0 function0, Modifier modifier, String str, Composer composer, int changed) {
        // The list, the set and both callbacks must be non-null.
        list.getClass();
        set.getClass();
        function1.getClass();
        function0.getClass();
        composer.startReplaceGroup(-1019880539);
        int changed2 = (composer.changed(list) ? 4 : 2) | changed | (composer.changed(set) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024);
        // Only the modifier slot honors a value supplied by the caller; the other four slots are
        // always recomputed.
        if ((changed & 24576) == 0) {
            changed2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (((changed2 & 74899) != 74898 || !composer.getSkipping())) {
            // A 4 in slot 0 means composer.changed saw a new list.
            boolean listChanged = (changed2 & 14) == 4;
            Object object = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The filtered, sorted list is rebuilt on a new list or on first composition; it is
            // keyed only on list, so a new set alone reuses the previous order. Items for which
            // UiHelpers2.resolve returns null are dropped, and the rest are sorted by a comparator
            // built from set. Example: [a, b, c] with resolve(b) == null gives a and c in
            // comparator order.
            if (listChanged || object == emptyMarker) {
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (UiHelpers2.resolve((GroupInfo) item) != null) {
                        arrayList.add(item);
                    }
                }
                object = ListHelpers.sortedWith(arrayList, new MappingFunction(set, (byte) 0));
                composer.updateRememberedValue(object);
            }
            List list2 = (List) object;
            // The empty input array gives rememberSaveableList no keys, so only the saver and the
            // initializer shape the state.
            Object[] objArr = new Object[0];
            int setBits = changed2 & 112;
            boolean setChanged = setBits == 32;
            Object object2 = composer.rememberedValue();
            // The initializer is rebuilt whenever set's slot reports 32, so the set it captures is
            // the current one.
            if (setChanged || object2 == emptyMarker) {
                object2 = new TaskDispatcher2(set, (byte) 28);
                composer.updateRememberedValue(object2);
            }
            Function0 initialSelection = (Function0) object2;
            // groups is shared by both list callbacks and the done action below; each of them is
            // recreated when composer.changed(groups) sees a different instance.
            GroupSelectionState groups = AppComponents.rememberSaveableList(objArr, groupListSaver, initialSelection, composer);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column holds the list and the button column and is built the same way as
            // the title bar's column.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, composeSetter, composer);
            ComposeSetter composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localValues, composeSetter2, composer);
            ComposeSetter composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(Integer.valueOf(keyHash), composeSetter3, composer);
            CommonUtils.syncKeyHash(composer);
            ComposeSetter composeSetter4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(layoutModifier, composeSetter4, composer);
            String placeholder = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_search_groups_placeholder, composer, 0);
            // Items are tagged str + "-item" and the list str + "-list"; the list takes weight 1
            // in the column without fill.
            String string = str.concat("-item");
            Modifier modifierA = TestTagKt.testTag(new ColumnWeight(1.0f, false), str.concat("-list"));
            boolean groupsChanged = composer.changed(groups);
            Object object3 = composer.rememberedValue();
            // Both callbacks are bound to groups but created with different selector bytes, so
            // they are not interchangeable.
            if (groupsChanged || object3 == emptyMarker) {
                object3 = new GroupCallback(groups, (byte) 8);
                composer.updateRememberedValue(object3);
            }
            Function1 selectClick = (Function1) object3;
            boolean groupsChanged2 = composer.changed(groups);
            Object object4 = composer.rememberedValue();
            if (groupsChanged2 || object4 == emptyMarker) {
                object4 = new GroupCallback(groups, (byte) 9);
                composer.updateRememberedValue(object4);
            }
            Function1 searchClick = (Function1) object4;
            // These three lambdas capture no arguments, so they are created at first composition
            // and never rebuilt.
            Object object5 = composer.rememberedValue();
            if (object5 == emptyMarker) {
                object5 = new ToolbarAction2((byte) 25);
                composer.updateRememberedValue(object5);
            }
            Function1 itemKey = (Function1) object5;
            Object object6 = composer.rememberedValue();
            if (object6 == emptyMarker) {
                object6 = new ScreenContentLambda((byte) 14);
                composer.updateRememberedValue(object6);
            }
            GroupItemCallback itemCallback = (GroupItemCallback) object6;
            Object object7 = composer.rememberedValue();
            if (object7 == emptyMarker) {
                object7 = new ToolbarAction2((byte) 22);
                composer.updateRememberedValue(object7);
            }
            UiUtils3.FilterableSearchList(list2, selectClick, searchClick, itemKey, itemCallback, modifierA, (Function1) object7, ComposeHelpers4.cachedLambda2, placeholder, string, composer, 14183424);
            // Done and cancel stack with 16 between them, and the column gets 8 as its second
            // padding value.
            SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, new ErrorThrower2((byte) 2));
            Modifier.Companion companion = Modifier.Companion;
            Modifier buttonsPadding = PaddingModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedArrangement, start, composer, 6);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = ComposedModifierKt.materializeModifier(composer, buttonsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(buttonsPolicy, composeSetter, composer);
            NodeUpdater.set(localValues2, composeSetter2, composer);
            NodeUpdater.set(keyHash2, composeSetter3, composer);
            NodeUpdater.set(layoutModifier2, composeSetter4, composer);
            // The non-short-circuit | makes every composer.changed call run on each pass, keeping
            // the composer's slot reads aligned. The done action is rebuilt when list2 is a new
            // instance, function1's slot is 256, groups changed, or set's slot is 32.
            boolean doneChanged = composer.changedInstance(list2) | (changed2 & 896) == 256 | composer.changed(groups) | setBits == 32;
            Object object8 = composer.rememberedValue();
            if (doneChanged || object8 == emptyMarker) {
                // The done action captures list2, function1, groups and set together, so all four
                // must be current when it is rebuilt.
                SelectionAction doneAction = new SelectionAction(list2, function1, groups, set, (byte) 4);
                composer.updateRememberedValue(doneAction);
                object8 = doneAction;
            }
            StringResources.PrimaryButton((Function0) object8, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), str.concat("-done")), null, false, null, null, ComposeHelpers4.cachedLambda3, composer, 1572864, 60);
            // Cancel calls function0 directly; its slot 3 bits are shifted down to slot 0 of
            // showTextButton.
            TwoFactorLayout.showTextButton(function0, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), str.concat("-cancel")), null, false, null, ComposeHelpers4.cachedLambda4, composer, ((changed2 >> 9) & 14) | 196608, 28);
            // The first endNode closes the button column and the second closes the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContinuationFunction(list, set, function1, function0, modifier, str, changed));
        }
    }

    // endregion

    public static final void showGroupSearch(List list, GroupInfo groupInfo, Function1 function1, Modifier modifier, long j, Composer composer, int changed) {
        // Only the callback is null-checked here.
        function1.getClass();
        composer.startReplaceGroup(483913778);
        // The drawable id goes to composer.changed as a constant argument, and 14352384 (6 shifted
        // by 15, 18 and 21) marks three further slots as static.
        int changed2 = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(groupInfo) ? 32 : 16) | (composer.changed(R.drawable.ic_group_legacy) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | 14352384;
        if (((changed2 & 4793491) != 4793490 || !composer.getSkipping())) {
            // The color is always taken at its default value
            j = ColorValues.DEFAULT;
            String placeholder = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_device_bottom_sheet_search_group_placeholder, composer, 0);
            composer.startReplaceGroup(-1928658215);
            composer.endReplaceGroup();
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Both item lambdas capture nothing, so they are built once and reused.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new ToolbarAction2((byte) 24);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 itemKey = (Function1) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ScreenContentLambda((byte) 13);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The flags repack this function's slots for SearchSection: slots 0 and 1 stay in
            // place, function1's moves from slot 3 to 2, and modifier's moves from slot 4 to 5.
            AppComponents.SearchSection(list, groupInfo, function1, itemKey, (GroupItemCallback) objRememberedValue2, modifier, ComposableLambdaKt.composableLambda(composer, 82862290, true, new GroupIconLambda((byte) 3)), null, placeholder, composer, ((changed2 << 3) & 458752) | ((changed2 & 14) | 1600512 | (changed2 & 112) | ((changed2 >> 3) & 896)) | 12582912, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart receives the reset color, so the next call also starts from the default.
            recomposeScopeEndRestartGroup.updateScope(new GroupsSearchUpdate(list, groupInfo, function1, modifier, j, changed));
        }
    }

    /**
     * Here the changed mask is the first parameter and the modifier follows the composer; its
     * three slots are str, function0 and modifier.
     */
    public static final void showNoPermissionContent(int i, String str, Function0 function0, Composer composer, Modifier modifier) {
        str.getClass();
        function0.getClass();
        composer.startReplaceGroup(2082495712);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        int changed2 = (i & 384) == 0 ? i2 | (composer.changed(modifier) ? 256 : 128) : i2;
        // 147 is the force bit plus the "same" bits 2, 16 and 128 of the three slots.
        if (((changed2 & 147) != 146 || !composer.getSkipping())) {
            ScopeHolder scopeHolder = CallableHelpers.rememberScopeHolder(composer);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The holder from PermissionRequestor.createHolder is made once, then attached to the
            // modifier as the coroutine scope together with scopeHolder.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = PermissionRequestor.createHolder(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The whole content gets 16 of vertical padding; the column holds a row with icon and
            // text, then the button.
            Modifier modifierPaddingVertical = PaddingModifiers.paddingVertical(FontFileOpener.attach(modifier, scopeHolder, (kotlinx.coroutines.CoroutineScope) objRememberedValue), 16.0f, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, modifierPaddingVertical);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, composeSetter, composer);
            ComposeSetter composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localValues, composeSetter2, composer);
            ComposeSetter composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(Integer.valueOf(keyHash), composeSetter3, composer);
            CommonUtils.syncKeyHash(composer);
            ComposeSetter composeSetter4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(layoutModifier, composeSetter4, composer);
            VerticalBias verticalBias = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the width, is padded on all four sides and centers its children
            // vertically.
            Modifier modifierC = SizeKt.fillMaxWidth(PaddingModifiers.paddingSides(modifierCompanion, 16.0f, 12.0f, 24.0f, 36.0f), 1.0f);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = ComposedModifierKt.materializeModifier(composer, modifierC);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composeSetter, composer);
            NodeUpdater.set(localValues2, composeSetter2, composer);
            NodeUpdater.set(keyHash2, composeSetter3, composer);
            NodeUpdater.set(layoutModifier2, composeSetter4, composer);
            IconPainter picturePainterResource = ComposeUtils.painterResource(R.drawable.ic_no_permission, composer, 0);
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.add_remote_device_no_permission_content_description, composer, 0);
            ThemeLocal themeLocal = ThemedContentHelper.sharedProvider;
            long j = ((ThemeHolder) composer.consume(themeLocal)).colors.iconColor;
            // The icon tint and border color come from the theme; the icon is padded 8 inside its
            // border and has 16 as its third padding value outside it.
            IconViews.Icon(picturePainterResource, contentDescription, androidx.compose.foundation.layout.b.l(TestTagKt.testTag(PaddingModifiers.paddingAll(BorderModifiers.border(PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 16.0f, 0.0f, 11), ((ThemeHolder) composer.consume(themeLocal)).colors.borderColor, DpUnits.DEFAULT), 8.0f), "TVTA-devices-add-remote-device-to-your-account-bottom-sheet-no-permission-icon"), 24.0f), j, composer, 8, 0);
            TextAppearance textStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodyStyle;
            long j2 = ((ThemeHolder) composer.consume(themeLocal)).colors.textColor;
            // Weight 1 with fill lets the text take the row width left after the icon.
            ContentRenderer2.renderText(str, TestTagKt.testTag(new ColumnWeight(1.0f, true), "TVTA-devices-add-remote-device-to-your-account-bottom-sheet-no-permission-text"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed2 & 14, 0, 131064);
            composer.endNode();
            Modifier modifierC2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The click action wrapping function0 is rebuilt only when function0's slot reports
            // 32.
            boolean z = (changed2 & 112) == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new StatisticsClickAction(function0, (byte) 11);
                composer.updateRememberedValue(objRememberedValue2);
            }
            StringResources.PrimaryButton((Function0) objRememberedValue2, modifierC2, null, false, null, null, ComposeHelpers4.cachedLambda6, composer, 1572912, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ActionLambda(str, function0, modifier, i));
        }
    }

    /**
     * Builds one localized error message naming every group in the list.
     */
    public static final String formatGroupsErrorMessage(List list, Composer composer) {
        list.getClass();
        // A replace group wraps the loop because stringResource is called once per group, so the
        // number of calls varies with the list size.
        composer.startReplaceGroup(446966420);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str = ((GroupInfo) iterator.next()).name;
            // A null name is shown as an empty quoted name.
            if (str == null) {
                str = "";
            }
            arrayList.add(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_groups_quoted_group_name, new Object[]{str}, composer, 0));
        }
        composer.endReplaceGroup();
        // The singular resource is used for exactly one group and the plural one otherwise,
        // including an empty list. Example: groups A and B are each quoted, joined with ", " and
        // placed in the plural message.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(list.size() == 1 ? R.string.select_groups_no_permission_error_one : R.string.select_groups_no_permission_error_other, new Object[]{ListHelpers.joinToString(arrayList, ", ", null, null, null, 62)}, composer, 0);
    }

    /**
     * Summarizes a selection as the first group's name plus a count of the remaining groups.
     */
    public static final String formatSelectedGroupsSummary(List list, Composer composer) {
        list.getClass();
        GroupInfo groupInfo = (GroupInfo) ListHelpers.firstOrNull(list);
        String str = groupInfo != null ? groupInfo.name : null;
        if (str == null) {
            str = "";
        }
        // size counts the groups after the first. Example: three groups give size 2 and the plural
        // resource with the first name and 2; one group gives size 0 and only its name; an empty
        // list gives -1 and an empty string.
        int size = list.size() - 1;
        if (size <= 0) {
            // Each branch opens its own replace group key because the branches make different
            // stringResource calls.
            composer.startReplaceGroup(1974781632);
            composer.endReplaceGroup();
            return str;
        }
        if (size == 1) {
            composer.startReplaceGroup(1974783174);
            String strD = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.selected_groups_summary_one, new Object[]{str, Integer.valueOf(size)}, composer, 0);
            composer.endReplaceGroup();
            return strD;
        }
        composer.startReplaceGroup(1974786408);
        String strD2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.selected_groups_summary_other, new Object[]{str, Integer.valueOf(size)}, composer, 0);
        composer.endReplaceGroup();
        return strD2;
    }
}
