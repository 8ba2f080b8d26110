package app.core;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.cs4;
import app.core.do0;
import app.core.l13;
import app.core.mz0;
import app.core.q91;
import app.core.th1;
import app.core.vo5;
import app.core.xz2;
import app.core.zg0;

/**
 * Renders one tab of the add-contact sheet: ordinal 0 builds the contact form and ordinal 1 the
 * search. Any other ordinal throws.
 */
public final class AddContactBottomSheetContent implements ComposableContent2 {
    public final AddContactUiActions state;
    public final th1 modifier;
    public final Function0 onDismiss;
    public final ArrayList items;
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
        l13 composer = (l13) obj3;
        int changed = (Integer) obj4;
        column.getClass();
        tab.getClass();
        // When bits 16 and 32 are both clear, they are filled from composer.d on the tab ordinal:
        // 32 if it returns true, 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= composer.d(tab.ordinal()) ? 32 : 16;
        }
        // 145 masks bits 0, 4 and 7. The second argument is false only for 144, which is bits 4
        // and 7 set with bit 0 clear. Otherwise composer.Q runs instead of the body.
        if (composer.N(changed & 1, (changed & 145) != 144)) {
            int ordinal = tab.ordinal();
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only ordinals 0 and 1 are handled, and anything else throws from here.
                    throw BuilderUtils.createWithFlags(1867309114, composer, false);
                }
                composer.W(2053696599);
                GroupInfo searchGroup = ((AddContactUiState) this.uiState.getValue()).group;
                String str = StringResources.getStringRes(R.string.device_tab_add_contact_bottom_sheet_search_placeholder, composer);
                Modifier4 modifier4G = zg0.G(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                AddContactUiActions addContactUiActions = this.state;
                boolean z2 = composer.h(addContactUiActions);
                Object objK = composer.K();
                Object empty = SharedConstants.defaultKey;
                // A new DispatchLambda3 is built and stored with g0 when composer.h returns true
                // for the actions, or when the slot holds SharedConstants.defaultKey. Otherwise
                // the cached one is reused.
                if (z2 || objK == empty) {
                    objK = new DispatchLambda3(addContactUiActions, (byte) 3);
                    composer.g0(objK);
                }
                Function1 function1 = (Function1) objK;
                Object objK2 = composer.K();
                // These two lambdas capture nothing, so they are built only while the slot holds
                // the default key.
                if (objK2 == empty) {
                    objK2 = new SpanPredicate((byte) 3);
                    composer.g0(objK2);
                }
                Function1 function12 = (Function1) objK2;
                Object objK3 = composer.K();
                if (objK3 == empty) {
                    objK3 = new ScreenContentLambda((byte) 0);
                    composer.g0(objK3);
                }
                xz2 function2 = (xz2) objK3;
                ComposableLambda2 c = cs4.a_2;
                AppComponents.ContactSearch(this.items, searchGroup, function1, function12, function2, modifier4G, c, null, str, composer, 1797120, 384);
                composer.p(false);
            } else {
                composer.W(2052029450);
                ArrangementPlacer top = do0.d;
                mz0 columnPolicy = StateFactory.rememberState(top, LayoutKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                vo5 localMap = composer.l();
                Modifier4 modifierY = ModifierLayout.materialize(composer, emptyModifier);
                ComposerMetadata.instance.getClass();
                composer.a0();
                if (composer.S) {
                    composer.k(LayoutNode.e0);
                } else {
                    composer.j0();
                }
                // Measure policy, locals and key hash are set before commitNode, and the modifier
                // after it. The inner column repeats this order, using q91.q for the key-hash
                // step.
                CommonUtils.keyedEffect(columnPolicy, LayoutKeys.SET_MEASURE_POLICY, composer);
                CommonUtils.keyedEffect(localMap, LayoutKeys.SET_LOCALS, composer);
                Integer keyHash = hashCode;
                CommonUtils.keyedEffect(keyHash, LayoutKeys.SET_KEY_HASH, composer);
                CommonUtils.commitNode(composer);
                CommonUtils.keyedEffect(modifierY, LayoutKeys.SET_MODIFIER, composer);
                // Scroll state, the caller's modifier and weight 1 apply to the inner column that
                // holds the disclaimer and fields.
                Modifier4 modifier4A0 = FontFileOpener.scroll(emptyModifier, CallableHelpers.rememberScrollState(composer), this.modifier).then(new WeightElement(1.0f, false));
                Modifier4 padded = zg0.G(modifier4A0, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                mz0 innerPolicy = StateFactory.rememberState(top, LayoutKeys.START, composer, 0);
                int hashCode1 = Long.hashCode(composer.T);
                vo5 localMap1 = composer.l();
                Modifier4 modifierY2 = ModifierLayout.materialize(composer, padded);
                composer.a0();
                if (composer.S) {
                    composer.k(LayoutNode.e0);
                } else {
                    composer.j0();
                }
                CommonUtils.keyedEffect(innerPolicy, LayoutKeys.SET_MEASURE_POLICY, composer);
                CommonUtils.keyedEffect(localMap1, LayoutKeys.SET_LOCALS, composer);
                q91.q(hashCode1, composer, LayoutKeys.SET_KEY_HASH, composer);
                CommonUtils.keyedEffect(modifierY2, LayoutKeys.SET_MODIFIER, composer);
                Modifier4 modifier4 = zg0.G(emptyModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                GroupInfo groupInfo = this.group;
                UiHelpers3.ManagedGroupDisclaimer(groupInfo, modifier4, composer, 48);
                // The group reaches the fields only when it is legacy; otherwise null is passed.
                UiHelpers3.AddContactFields(groupInfo != null && groupInfo.isLegacy ? groupInfo : null, (AddContactUiState) this.uiState.getValue(), this.state, null, composer, 0);
                composer.p(true);
                AddContactUiState addContactUiState2 = (AddContactUiState) this.uiState.getValue();
                Function0 function0 = this.state.sendInvitation;
                Modifier4 actionsModifier = zg0.G(emptyModifier, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                UiHelpers3.AddContactActions(addContactUiState2, function0, this.onDismiss, actionsModifier, composer, 0);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return SentinelMarker.INSTANCE;
    }
}
