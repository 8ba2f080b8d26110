/*
 * Compose restart lambda. Each constructor stores up to five arguments and the caller's changed
 * flags under a kind. When invoked with a Composer and an Integer, it casts the slots back and
 * calls the matching composable. The slot each value lands in differs per constructor, so a
 * constructor and the invoke case for its kind must agree on slot order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.ce8;
import app.core.hj2;
import app.core.y27;

public final class TypedLambdaDispatch implements Function2 {
    /**
     * 0 selects ActionContextContent, 1 AnimatedPanelContent, 2 renderContent, 3
     * GroupSelectorSheet, 4 SessionActions and 5 StyledSurface; any other value selects
     * TextContent.
     */
    public final byte kind;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Flags captured when the lambda was created; invoke reuses them instead of the Integer it
     * receives.
     */
    public final int changed;

    /**
     * Stores each argument in the slot of the same name; kinds without a dedicated constructor are
     * built with this form or the next one.
     */
    public TypedLambdaDispatch(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Stores content in second, shapes in fourth and typography in fifth, matching the reads in
     * cases 2 and 5.
     */
    public TypedLambdaDispatch(Object first, Object third, y27 shapes, ce8 typography, ComposableLambda content, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = shapes;
        this.fifth = typography;
        this.second = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 1; the modifier goes into fifth and panelState into first.
     */
    public TypedLambdaDispatch(Modifier modifier2, PanelState panelState, ScrollConsumer scrollConsumer, AccountRepository accountRepository, ComposableLambda composableLambda2, int changed) {
        this.kind = 1;
        this.fifth = modifier2;
        this.first = panelState;
        this.third = scrollConsumer;
        this.fourth = accountRepository;
        this.second = composableLambda2;
        this.changed = changed;
    }

    /**
     * Fixes kind 0; the first composable lambda goes into second and the last one into third.
     */
    public TypedLambdaDispatch(ActionContext actionContext, ComposableLambda composableLambda2, FlowController flowController, Modifier modifier2, ComposableLambda composableLambda22, int changed) {
        this.kind = 0;
        this.first = actionContext;
        this.second = composableLambda2;
        this.fourth = flowController;
        this.fifth = modifier2;
        this.third = composableLambda22;
        this.changed = changed;
    }

    /**
     * Fixes kind 4; the three Function0 callbacks fill second, third and fourth in order.
     */
    public TypedLambdaDispatch(SupportSession supportSession, Modifier modifier2, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.kind = 4;
        this.first = supportSession;
        this.fifth = modifier2;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Call order differs from slot order: first, second, fourth, fifth, then third.
                ActionContext actionContext = (ActionContext) this.first;
                ComposableLambda composableLambda2 = (ComposableLambda) this.second;
                FlowController flowController = (FlowController) this.fourth;
                Modifier modifier2 = (Modifier) this.fifth;
                ComposableLambda composableLambda22 = (ComposableLambda) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed in before updateChangedFlags, marking a forced recomposition; the
                // same is done in every case.
                CallableHelpers.ActionContextContent(actionContext, composableLambda2, flowController, modifier2, composableLambda22, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                Modifier modifier22 = (Modifier) this.fifth;
                PanelState panelState = (PanelState) this.first;
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.third;
                AccountRepository accountRepository = (AccountRepository) this.fourth;
                ComposableLambda composableLambda23 = (ComposableLambda) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The modifier is passed first in the call even though it is stored in fifth.
                SessionUiHelpers.AnimatedPanelContent(modifier22, panelState, scrollConsumer, accountRepository, composableLambda23, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                ColorSchemeImpl colorSchemeImpl = (ColorSchemeImpl) this.first;
                AnimationSpecs animationSpecs = (AnimationSpecs) this.third;
                y27 shapes = (y27) this.fourth;
                ce8 typography = (ce8) this.fifth;
                ComposableLambda composableLambda24 = (ComposableLambda) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 2 and 5 read the same slots but cast first and third to different types,
                // so the kind must match what was stored.
                ThemedContentHelper.renderContent(colorSchemeImpl, animationSpecs, shapes, typography, composableLambda24, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                List list = (List) this.first;
                GroupInfo groupInfo = (GroupInfo) this.second;
                Function1 function1 = (Function1) this.third;
                Function0 function0 = (Function0) this.fourth;
                Modifier modifier23 = (Modifier) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Expects a List, the selected GroupInfo, a Function1 and a Function0 in slots
                // first to fourth.
                UiUtils2.GroupSelectorSheet(list, groupInfo, function1, function0, modifier23, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                SupportSession supportSession = (SupportSession) this.first;
                Modifier modifier24 = (Modifier) this.fifth;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The modifier is passed second in the call, while the callbacks follow in slot
                // order.
                UiUtilsKt.SessionActions(supportSession, modifier24, function02, function03, function04, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                hj2 colorScheme = (hj2) this.first;
                ColorSchemeImpl colorSchemeImpl2 = (ColorSchemeImpl) this.third;
                y27 shapes2 = (y27) this.fourth;
                ce8 typography2 = (ce8) this.fifth;
                ComposableLambda composableLambda25 = (ComposableLambda) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsUiUtils.StyledSurface(colorScheme, colorSchemeImpl2, shapes2, typography2, composableLambda25, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return SentinelMarker.INSTANCE;
            }
            default: {
                TextMeasureState textMeasureState = (TextMeasureState) this.first;
                TextStyleParams textStyleParams = (TextStyleParams) this.second;
                ResultProvider resultProvider = (ResultProvider) this.fifth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third and fourth are passed on as plain Objects without a cast, so any value
                // stored there reaches TextContent unchecked.
                ActionBarController.TextContent(textMeasureState, textStyleParams, this.third, this.fourth, resultProvider, composer7, interleaveBits);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
