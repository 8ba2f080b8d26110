/*
 * Composable content lambda whose variant byte picks one of four settings bodies. Variants 0, 1
 * and 2 each emit one full-width layout node holding a title from the settings_lockApp,
 * settings_lockDevice or settings_quality string, a padded surface, a list rendered by
 * BorderDefaults.n from first and second, and a further control built from second, third, fourth
 * and fifth. Any other variant reads two value sources and a flag on the session feature
 * controller and hands them to ViewFactory.showAccountPanel. The constructor's untyped slots must
 * carry exactly the types each variant casts them to.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.ii5;
import app.core.ki5;
import app.core.mz0;
import app.core.th1;
import app.core.y08;

public final class SettingsContentLambda implements ThreeArgComposable {
    /**
     * 0, 1 and 2 select the three section bodies; every other value selects the account-panel
     * branch.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    /**
     * Shared by all variants: wrapped into a remembered SwitchFunction1 in variants 0 to 2, and
     * passed straight to showAccountPanel otherwise.
     */
    public final Function1 callback;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsContentLambda(Object obj, Object obj2, Function1 function1, Object obj3, Object obj4, Object obj5, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.callback = function1;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        LayoutNodeKey layoutNodeKey = ComposeUiNode.Companion.getConstructor();
        EmptyMarker emptyMarker = ComposeEmptyHolder.a;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        // The fields are hoisted into locals once so every branch can cast them to its own types.
        switch (this.variant) {
            case 0:
                // Variant 0 slots: first is the list, second the string given to both the list and
                // the control below, third a Function1, fourth a Function0, fifth a HiddenSet.
                List list = (List) obj8;
                String str = (String) obj7;
                Function1 function12 = (Function1) obj6;
                Function0 function0 = (Function0) obj5;
                HiddenSet hiddenSet = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker = (ColumnScopeMarker) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Throws NullPointerException for a null column scope before anything is emitted.
                columnScopeMarker.getClass();
                // Skips only when (flags & 17) == 16 and the composer allows skipping: flags 0 or
                // 17 mask to 0 or 17 and always render, while flags 16 renders only if
                // getSkipping() is false.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ArrangementPlacer arrangementPlacer = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB = LayoutKeys.B;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ContentScope contentScope = CallableHelpers.S(composer);
                    // The slot holds the empty marker only on first composition, so ScopeFactory.x
                    // runs once and the same scope object is reused on every later pass.
                    Object scope = composer.rememberedValue();
                    if (scope == emptyMarker) {
                        scope = ScopeFactory.x(composer);
                        composer.updateRememberedValue(scope);
                    }
                    // Combines the full-width modifier with the content scope from
                    // CallableHelpers.S and the remembered scope; the result is materialized below
                    // and set on the node.
                    Modifier scrollModifier = ArrangementFactory.F(fillWidth, contentScope, (th1) scope);
                    // Measure state built from the arrangement and alignment constants, set on the
                    // node under LayoutKeys.K.
                    mz0 rememberState = StateFactory.rememberState(arrangementPlacer, alignmentKeyB, composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens a reusable node: a new layout node is created while inserting,
                    // otherwise the existing one is reused, and endNode below must close it on the
                    // same path.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeKey);
                    } else {
                        composer.useNode();
                    }
                    // The node gets measure state, composition locals and the compound key hash
                    // before applyPending, and the materialized modifier only after it; keep this
                    // order when adding properties.
                    NodeUpdater.set(rememberState, LayoutKeys.K, composer);
                    NodeUpdater.set(localMap, LayoutKeys.J, composer);
                    NodeUpdater.set(Integer.valueOf(compositeKeyHash), LayoutKeys.L, composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materialized, LayoutKeys.I, composer);
                    // Title text from settings_lockApp, drawn with style g of the b field of the
                    // ThemeHolder read from ThemeLocal.a.
                    String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_lockApp, composer, 0);
                    y08 textStyle = ((ThemeHolder) composer.consume(ThemeLocal.a)).b.g;
                    // Only the text, a padded modifier and the text style are supplied; the other
                    // positions get zero, false or null together with the trailing flag values.
                    ContentRenderer2.b(stringRes, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
                    // Emitted between the title and the list, with padding arguments 16, 16, 16
                    // and 8.
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer, 0, 6);
                    ki5 padding = PaddingModifiers.i(2, 16.0f);
                    Modifier listModifier = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    // The handler is rebuilt only when callback differs from the previous
                    // composition or nothing was stored yet, so the list keeps receiving the same
                    // instance while callback is unchanged.
                    boolean changed = composer.changed(function1);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == emptyMarker) {
                        // Byte 10 selects SwitchFunction1's branch for this section; variants 1
                        // and 2 pass 11 and 12 instead.
                        onSelect = new SwitchFunction1(function1, (byte) 10);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Renders first as the list together with second, the remembered handler and
                    // the padding values built above.
                    BorderDefaults.n(list, str, listModifier, null, null, padding, (Function1) onSelect, composer, 196992, 24);
                    // Follows the list with a control built from the same string, fourth, third
                    // and fifth, in that argument order.
                    BorderDefaults.a(24576, str, function0, function12, composer, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet);
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    // Nothing changed, so the composer jumps past this group and keeps what it
                    // emitted before.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same slots and structure as variant 0, except the title comes from
            // settings_lockDevice through BorderDefaults.q and the handler byte is 11.
            case 1:
                List list2 = (List) obj8;
                String str2 = (String) obj7;
                Function1 function13 = (Function1) obj6;
                Function0 function02 = (Function0) obj5;
                HiddenSet hiddenSet2 = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker2 = (ColumnScopeMarker) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScopeMarker2.getClass();
                if (((intValue2 & 17) != 16 || !composer2.getSkipping())) {
                    ArrangementPlacer arrangementPlacer2 = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB2 = LayoutKeys.B;
                    Modifier fillWidth2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ContentScope contentScope2 = CallableHelpers.S(composer2);
                    Object scope2 = composer2.rememberedValue();
                    if (scope2 == emptyMarker) {
                        scope2 = ScopeFactory.x(composer2);
                        composer2.updateRememberedValue(scope2);
                    }
                    Modifier scrollModifier2 = ArrangementFactory.F(fillWidth2, contentScope2, (th1) scope2);
                    mz0 rememberState2 = StateFactory.rememberState(arrangementPlacer2, alignmentKeyB2, composer2, 54);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, scrollModifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeKey);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(rememberState2, LayoutKeys.K, composer2);
                    NodeUpdater.set(localMap2, LayoutKeys.J, composer2);
                    NodeUpdater.set(Integer.valueOf(compositeKeyHash2), LayoutKeys.L, composer2);
                    NodeUpdater.applyPending(composer2);
                    NodeUpdater.set(materialized2, LayoutKeys.I, composer2);
                    BorderDefaults.q(48, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_lockDevice, composer2, 0), composer2, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2));
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer2, 0, 6);
                    ki5 padding2 = PaddingModifiers.i(2, 16.0f);
                    Modifier listModifier2 = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    boolean changed2 = composer2.changed(function1);
                    Object onSelect2 = composer2.rememberedValue();
                    if (changed2 || onSelect2 == emptyMarker) {
                        onSelect2 = new SwitchFunction1(function1, (byte) 11);
                        composer2.updateRememberedValue(onSelect2);
                    }
                    BorderDefaults.n(list2, str2, listModifier2, null, null, padding2, (Function1) onSelect2, composer2, 196992, 24);
                    BorderDefaults.a(24576, str2, function02, function13, composer2, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet2);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same as variant 1, with the settings_quality title and handler byte 12.
            case 2:
                List list3 = (List) obj8;
                String str3 = (String) obj7;
                Function1 function14 = (Function1) obj6;
                Function0 function03 = (Function0) obj5;
                HiddenSet hiddenSet3 = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker3 = (ColumnScopeMarker) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScopeMarker3.getClass();
                if (((intValue3 & 17) != 16 || !composer3.getSkipping())) {
                    ArrangementPlacer arrangementPlacer3 = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB3 = LayoutKeys.B;
                    Modifier fillWidth3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    ContentScope contentScope3 = CallableHelpers.S(composer3);
                    Object scope3 = composer3.rememberedValue();
                    if (scope3 == emptyMarker) {
                        scope3 = ScopeFactory.x(composer3);
                        composer3.updateRememberedValue(scope3);
                    }
                    Modifier scrollModifier3 = ArrangementFactory.F(fillWidth3, contentScope3, (th1) scope3);
                    mz0 rememberState3 = StateFactory.rememberState(arrangementPlacer3, alignmentKeyB3, composer3, 54);
                    int compositeKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, scrollModifier3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(layoutNodeKey);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(rememberState3, LayoutKeys.K, composer3);
                    NodeUpdater.set(localMap3, LayoutKeys.J, composer3);
                    NodeUpdater.set(Integer.valueOf(compositeKeyHash3), LayoutKeys.L, composer3);
                    NodeUpdater.applyPending(composer3);
                    NodeUpdater.set(materialized3, LayoutKeys.I, composer3);
                    BorderDefaults.q(48, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_quality, composer3, 0), composer3, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2));
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer3, 0, 6);
                    ki5 padding3 = PaddingModifiers.i(2, 16.0f);
                    Modifier listModifier3 = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    boolean changed3 = composer3.changed(function1);
                    Object onSelect3 = composer3.rememberedValue();
                    if (changed3 || onSelect3 == emptyMarker) {
                        onSelect3 = new SwitchFunction1(function1, (byte) 12);
                        composer3.updateRememberedValue(onSelect3);
                    }
                    BorderDefaults.n(list3, str3, listModifier3, null, null, padding3, (Function1) onSelect3, composer3, 196992, 24);
                    BorderDefaults.a(24576, str3, function03, function14, composer3, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet3);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Any variant beyond 2 lands here with a different slot layout: first a
            // SessionFeatureController, second a LayoutConfig, third a SettingsActionHandler,
            // fourth and fifth value sources.
            default:
                SessionFeatureController sessionFeatureController = (SessionFeatureController) obj8;
                LayoutConfig layoutConfig = (LayoutConfig) obj7;
                SettingsActionHandler settingsActionHandler = (SettingsActionHandler) obj6;
                ValueSource2 valueSource2 = (ValueSource2) obj5;
                ValueSource2 valueSource22 = (ValueSource2) obj4;
                ii5 boxScope = (ii5) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Throws NullPointerException for a null box scope.
                boxScope.getClass();
                if (((intValue4 & 17) != 16 || !composer4.getSkipping())) {
                    // Current values are read during composition and passed to the panel as plain
                    // values, together with the boolean held in the controller's C field.
                    SettingsPreferenceState settingsPreferenceState = (SettingsPreferenceState) valueSource2.getValue();
                    AvailabilityState availabilityState = (AvailabilityState) valueSource22.getValue();
                    boolean booleanValue = ((Boolean) sessionFeatureController.C.getValue()).booleanValue();
                    // callback goes through unchanged here, whereas the other variants wrap it in
                    // a remembered SwitchFunction1.
                    ViewFactory.showAccountPanel(layoutConfig, this.callback, settingsPreferenceState, settingsActionHandler, booleanValue, availabilityState, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
