/*
 * Renders one tab of the add-contact bottom sheet as a Compose content lambda; the scope, the tab,
 * the Composer and the changed-flags int all arrive through invoke. Ordinal 0 builds a column that
 * holds a weighted, scrolling inner column with the managed-group disclaimer and the contact
 * fields, followed by the action row. Ordinal 1 shows ContactSearch over items. Each read of
 * uiState calls getValue during composition, and the actions object supplies the callbacks wired
 * into both branches.
 */
package app.core;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.cs4;
import app.core.do0;
import app.core.mz0;
import app.core.q91;
import app.core.th1;
import app.core.zg0;

public final class AddContactBottomSheetContent implements ComposableContent2 {
    /**
     * Supplies the callbacks. Its instance keys the remembered search callback, and its
     * sendInvitation drives the invite action.
     */
    public final AddContactUiActions state;
    /**
     * Passed to FontFileOpener.scroll together with the scroll state when the fields column is
     * built.
     */
    public final th1 modifier;
    public final Function0 onDismiss;
    /**
     * Search results, handed unchanged to ContactSearch on the second tab.
     */
    public final ArrayList items;
    /**
     * Group for the fields tab. AddContactFields receives it only when it is non-null and
     * isLegacy; otherwise it receives null.
     */
    public final GroupInfo group;
    public final ValueSource2 uiState;

    public AddContactBottomSheetContent(ArrayList arrayList, AddContactUiActions addContactUiActions, th1 modifier, Function0 function0, GroupInfo groupInfo, ValueSource2 valueSource2) {
        this.items = arrayList;
        this.state = addContactUiActions;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.group = groupInfo;
        this.uiState = valueSource2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AddContactScope column = (AddContactScope) obj;
        AddContactTab tab = (AddContactTab) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        column.getClass();
        tab.getClass();
        // When bits 16 and 32 are both clear, the caller has not said whether tab changed. The
        // composer is then asked by ordinal, and the answer is recorded as 32 (changed) or 16
        // (same).
        if ((changed & 48) == 0) {
            changed |= composer.changed(tab.ordinal()) ? 32 : 16;
        }
        // The body is skipped only when changed & 145 equals 144 (bits 16 and 128 set, the 1 bit
        // clear) and the composer reports it may skip. For example, changed = 144 on a skipping
        // composer goes straight to skipToGroupEnd.
        if (((changed & 145) != 144 || !composer.getSkipping())) {
            int ordinal = tab.ordinal();
            Modifier emptyModifier = Modifier.Companion;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 ends in this throw.
                    throw BuilderUtils.createWithFlags(1867309114, composer, false);
                }
                // The two branches use distinct replace-group keys, so switching tabs replaces the
                // previous tab's slots rather than reusing them.
                composer.startReplaceGroup(2053696599);
                GroupInfo searchGroup = ((AddContactUiState) this.uiState.getValue()).group;
                String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_bottom_sheet_search_placeholder, composer, 0);
                Modifier modifier4G = zg0.G(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                AddContactUiActions addContactUiActions = this.state;
                boolean z2 = composer.changedInstance(addContactUiActions);
                Object objK = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Rebuilt whenever the actions instance changes or the slot is still empty. The
                // rememberedValue calls must keep this order across recompositions, because slots
                // are matched by position.
                if (z2 || objK == empty) {
                    objK = new DispatchLambda3(addContactUiActions, (byte) 3);
                    composer.updateRememberedValue(objK);
                }
                Function1 function1 = (Function1) objK;
                Object objK2 = composer.rememberedValue();
                // Created once on first composition and reused afterwards, since nothing it
                // depends on is checked.
                if (objK2 == empty) {
                    objK2 = new SpanPredicate((byte) 3);
                    composer.updateRememberedValue(objK2);
                }
                Function1 function12 = (Function1) objK2;
                Object objK3 = composer.rememberedValue();
                if (objK3 == empty) {
                    objK3 = new ScreenContentLambda((byte) 0);
                    composer.updateRememberedValue(objK3);
                }
                Function2 function2 = (Function2) objK3;
                ComposableLambda c = cs4.a_2;
                AppComponents.ContactSearch(this.items, searchGroup, function1, function12, function2, modifier4G, c, null, str, composer, 1797120, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2052029450);
                ArrangementPlacer top = do0.d;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierY = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Outer column node. It is created on first insertion and reused otherwise; then
                // the measure policy, composition locals, key hash and modifier are written.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                Integer keyHash = hashCode;
                NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                CommonUtils.commitNode(composer);
                NodeUpdater.set(modifierY, ComposeUiNode.Companion.getSetModifier(), composer);
                // Weight 1 (fill false) lets the scrolling fields column take the leftover height,
                // so the action row stays below it.
                Modifier modifier4A0 = FontFileOpener.scroll(emptyModifier, CallableHelpers.rememberScrollState(composer), this.modifier).then(new WeightElement(1.0f, false));
                Modifier padded = zg0.G(modifier4A0, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                int hashCode1 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier modifierY2 = ComposedModifierKt.materializeModifier(composer, padded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                NodeUpdater.set(localMap1, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                q91.q(hashCode1, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                NodeUpdater.set(modifierY2, ComposeUiNode.Companion.getSetModifier(), composer);
                Modifier modifier4 = zg0.G(emptyModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                GroupInfo groupInfo = this.group;
                UiHelpers3.ManagedGroupDisclaimer(groupInfo, modifier4, composer, 48);
                UiHelpers3.AddContactFields(groupInfo != null && groupInfo.isLegacy ? groupInfo : null, (AddContactUiState) this.uiState.getValue(), this.state, null, composer, 0);
                // Closes the inner scrolling column, so the action row emitted next becomes its
                // sibling in the outer column.
                composer.endNode();
                // uiState is read again here so the action row sees the current state value.
                AddContactUiState addContactUiState2 = (AddContactUiState) this.uiState.getValue();
                Function0 function0 = this.state.sendInvitation;
                Modifier actionsModifier = zg0.G(emptyModifier, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                UiHelpers3.AddContactActions(addContactUiState2, function0, this.onDismiss, actionsModifier, composer, 0);
                // Closes the outer column opened at the start of this branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returned after every branch that does not throw.
        return SentinelMarker.INSTANCE;
    }
}
