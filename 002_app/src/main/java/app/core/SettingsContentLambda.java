package app.core;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.dg8;
import app.core.ii5;
import app.core.ki5;
import app.core.l13;
import app.core.mz0;
import app.core.th1;
import app.core.vo5;
import app.core.y08;

/**
 * Variants 0, 1 and 2 render a settings column titled with the lock-app, lock-device and quality
 * strings; any other variant shows the account panel. Each variant reads the fields as different
 * types.
 */
public final class SettingsContentLambda implements ThreeArgComposable {
    public final byte variant;
    public final Object first;
    public final Object second;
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
        LayoutNodeKey layoutNodeKey = LayoutNode.e0;
        EmptyMarker emptyMarker = ComposeEmptyHolder.a;
        ModifierCompanion modifierCompanion = ModifierCompanion.m;
        Function1 function1 = this.callback;
        dg8 unit = dg8.a;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (this.variant) {
            case 0:
                List list = (List) obj8;
                String str = (String) obj7;
                Function1 function12 = (Function1) obj6;
                Function0 function0 = (Function0) obj5;
                HiddenSet hiddenSet = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker = (ColumnScopeMarker) obj;
                l13 composer = (l13) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScopeMarker.getClass();
                // The int argument carries change flags. When they show nothing changed and no
                // forced run, Q is called instead of emitting content.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    ArrangementPlacer arrangementPlacer = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB = LayoutKeys.B;
                    Modifier2 fillWidth = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
                    ContentScope contentScope = CallableHelpers.S(composer);
                    // A slot holding emptyMarker is empty. The scope is then created once and
                    // stored, and later compositions reuse the stored one.
                    Object scope = composer.K();
                    if (scope == emptyMarker) {
                        scope = ScopeFactory.x(composer);
                        composer.g0(scope);
                    }
                    Modifier2 scrollModifier = ArrangementFactory.F(fillWidth, contentScope, (th1) scope);
                    mz0 rememberState = StateFactory.rememberState(arrangementPlacer, alignmentKeyB, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    vo5 localMap = composer.l();
                    Modifier2 materialized = ModifierLayout.Y(composer, scrollModifier);
                    ComposerMetadata.c.getClass();
                    composer.a0();
                    // When S is set, a new node is created with layoutNodeKey; otherwise the
                    // existing node is reused through j0.
                    if (composer.S) {
                        composer.k(layoutNodeKey);
                    } else {
                        composer.j0();
                    }
                    // Each value is applied to the node under its own LayoutKeys entry: measure
                    // state, local map, key hash, then the materialized modifier.
                    CommonUtils.keyedEffect(rememberState, LayoutKeys.K, composer);
                    CommonUtils.keyedEffect(localMap, LayoutKeys.J, composer);
                    CommonUtils.keyedEffect(Integer.valueOf(compositeKeyHash), LayoutKeys.L, composer);
                    CommonUtils.installEffect(composer);
                    CommonUtils.keyedEffect(materialized, LayoutKeys.I, composer);
                    String stringRes = StringResources.getStringRes(R.string.settings_lockApp, composer);
                    y08 textStyle = ((ThemeHolder) composer.j(ThemeLocal.a)).b.g;
                    ContentRenderer2.b(stringRes, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer, 0, 6);
                    ki5 padding = PaddingModifiers.i(2, 16.0f);
                    Modifier2 listModifier = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    // The selection lambda is rebuilt only when callback changes or the slot is
                    // empty, so recompositions pass the same instance.
                    boolean changed = composer.f(function1);
                    Object onSelect = composer.K();
                    if (changed || onSelect == emptyMarker) {
                        // The byte chooses SwitchFunction1's branch. Variants 1 and 2 use 11 and
                        // 12 against the same callback.
                        onSelect = new SwitchFunction1(function1, (byte) 10);
                        composer.g0(onSelect);
                    }
                    BorderDefaults.n(list, str, listModifier, null, null, padding, (Function1) onSelect, composer, 196992, 24);
                    BorderDefaults.a(24576, str, function0, function12, composer, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet);
                    // This closes the node opened after a0, and the two must stay paired.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                List list2 = (List) obj8;
                String str2 = (String) obj7;
                Function1 function13 = (Function1) obj6;
                Function0 function02 = (Function0) obj5;
                HiddenSet hiddenSet2 = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker2 = (ColumnScopeMarker) obj;
                l13 composer2 = (l13) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScopeMarker2.getClass();
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ArrangementPlacer arrangementPlacer2 = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB2 = LayoutKeys.B;
                    Modifier2 fillWidth2 = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
                    ContentScope contentScope2 = CallableHelpers.S(composer2);
                    Object scope2 = composer2.K();
                    if (scope2 == emptyMarker) {
                        scope2 = ScopeFactory.x(composer2);
                        composer2.g0(scope2);
                    }
                    Modifier2 scrollModifier2 = ArrangementFactory.F(fillWidth2, contentScope2, (th1) scope2);
                    mz0 rememberState2 = StateFactory.rememberState(arrangementPlacer2, alignmentKeyB2, composer2, 54);
                    int compositeKeyHash2 = Long.hashCode(composer2.T);
                    vo5 localMap2 = composer2.l();
                    Modifier2 materialized2 = ModifierLayout.Y(composer2, scrollModifier2);
                    ComposerMetadata.c.getClass();
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(layoutNodeKey);
                    } else {
                        composer2.j0();
                    }
                    CommonUtils.keyedEffect(rememberState2, LayoutKeys.K, composer2);
                    CommonUtils.keyedEffect(localMap2, LayoutKeys.J, composer2);
                    CommonUtils.keyedEffect(Integer.valueOf(compositeKeyHash2), LayoutKeys.L, composer2);
                    CommonUtils.installEffect(composer2);
                    CommonUtils.keyedEffect(materialized2, LayoutKeys.I, composer2);
                    // Variants 1 and 2 mirror variant 0. They differ only in the title, drawn
                    // through q here instead of b, and in the SwitchFunction1 byte.
                    BorderDefaults.q(48, StringResources.getStringRes(R.string.settings_lockDevice, composer2), composer2, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2));
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer2, 0, 6);
                    ki5 padding2 = PaddingModifiers.i(2, 16.0f);
                    Modifier2 listModifier2 = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    boolean changed2 = composer2.f(function1);
                    Object onSelect2 = composer2.K();
                    if (changed2 || onSelect2 == emptyMarker) {
                        onSelect2 = new SwitchFunction1(function1, (byte) 11);
                        composer2.g0(onSelect2);
                    }
                    BorderDefaults.n(list2, str2, listModifier2, null, null, padding2, (Function1) onSelect2, composer2, 196992, 24);
                    BorderDefaults.a(24576, str2, function02, function13, composer2, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet2);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                List list3 = (List) obj8;
                String str3 = (String) obj7;
                Function1 function14 = (Function1) obj6;
                Function0 function03 = (Function0) obj5;
                HiddenSet hiddenSet3 = (HiddenSet) obj4;
                ColumnScopeMarker columnScopeMarker3 = (ColumnScopeMarker) obj;
                l13 composer3 = (l13) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScopeMarker3.getClass();
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ArrangementPlacer arrangementPlacer3 = AlignmentConstants.d;
                    AlignmentKeyB alignmentKeyB3 = LayoutKeys.B;
                    Modifier2 fillWidth3 = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0f);
                    ContentScope contentScope3 = CallableHelpers.S(composer3);
                    Object scope3 = composer3.K();
                    if (scope3 == emptyMarker) {
                        scope3 = ScopeFactory.x(composer3);
                        composer3.g0(scope3);
                    }
                    Modifier2 scrollModifier3 = ArrangementFactory.F(fillWidth3, contentScope3, (th1) scope3);
                    mz0 rememberState3 = StateFactory.rememberState(arrangementPlacer3, alignmentKeyB3, composer3, 54);
                    int compositeKeyHash3 = Long.hashCode(composer3.T);
                    vo5 localMap3 = composer3.l();
                    Modifier2 materialized3 = ModifierLayout.Y(composer3, scrollModifier3);
                    ComposerMetadata.c.getClass();
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(layoutNodeKey);
                    } else {
                        composer3.j0();
                    }
                    CommonUtils.keyedEffect(rememberState3, LayoutKeys.K, composer3);
                    CommonUtils.keyedEffect(localMap3, LayoutKeys.J, composer3);
                    CommonUtils.keyedEffect(Integer.valueOf(compositeKeyHash3), LayoutKeys.L, composer3);
                    CommonUtils.installEffect(composer3);
                    CommonUtils.keyedEffect(materialized3, LayoutKeys.I, composer3);
                    BorderDefaults.q(48, StringResources.getStringRes(R.string.settings_quality, composer3), composer3, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2));
                    SharedUtils.PaddedSurface(PaddingModifiers.F(modifierCompanion, 16.0f, 16.0f, 16.0f, 8.0f), 0.0f, 0L, composer3, 0, 6);
                    ki5 padding3 = PaddingModifiers.i(2, 16.0f);
                    Modifier2 listModifier3 = PaddingModifiers.E(modifierCompanion, 0.0f, 8.0f, 1);
                    boolean changed3 = composer3.f(function1);
                    Object onSelect3 = composer3.K();
                    if (changed3 || onSelect3 == emptyMarker) {
                        onSelect3 = new SwitchFunction1(function1, (byte) 12);
                        composer3.g0(onSelect3);
                    }
                    BorderDefaults.n(list3, str3, listModifier3, null, null, padding3, (Function1) onSelect3, composer3, 196992, 24);
                    BorderDefaults.a(24576, str3, function03, function14, composer3, PaddingModifiers.E(modifierCompanion, 16.0f, 0.0f, 2), hiddenSet3);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return unit;
            default:
                SessionFeatureController sessionFeatureController = (SessionFeatureController) obj8;
                LayoutConfig layoutConfig = (LayoutConfig) obj7;
                SettingsActionHandler settingsActionHandler = (SettingsActionHandler) obj6;
                ValueSource2 valueSource2 = (ValueSource2) obj5;
                ValueSource2 valueSource22 = (ValueSource2) obj4;
                ii5 boxScope = (ii5) obj;
                l13 composer4 = (l13) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Both value sources and C are read during this composition and passed as
                    // plain values.
                    SettingsPreferenceState settingsPreferenceState = (SettingsPreferenceState) valueSource2.getValue();
                    AvailabilityState availabilityState = (AvailabilityState) valueSource22.getValue();
                    boolean booleanValue = ((Boolean) sessionFeatureController.C.getValue()).booleanValue();
                    // this.callback is the same object as function1 above.
                    ViewFactory.showAccountPanel(layoutConfig, this.callback, settingsPreferenceState, settingsActionHandler, booleanValue, availabilityState, null, composer4, 0);
                } else {
                    composer4.Q();
                }
                return unit;
        }
    }
}
