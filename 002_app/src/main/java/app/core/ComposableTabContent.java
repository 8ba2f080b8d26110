/*
 * Composable body for one tab, identified by key. It takes the tab's enter style and exit effect
 * from the shared StateHolder's previous, selected and transition states. It then hands them, with
 * the tab's content lambda, to TabTransitionHost.show. Each derived value sits in the composer's
 * remembered slots and is rebuilt only when the equality checks it is keyed on change. The order
 * of the rememberedValue calls must therefore stay the same across recompositions.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ComposableTabContent extends AbstractArityFunction implements kotlin.jvm.functions.Function2 {
    public final Object key;
    public final StateHolder stateHolder;
    public final DelegatingStrategy target;
    public final Function1 mapper;
    public final SourceStrategy config;
    public final ThemeHolder theme;
    public final ComposableLambda owner;

    public ComposableTabContent(Object obj, StateHolder stateHolder, DelegatingStrategy delegatingStrategy, Function1 function1, SourceStrategy sourceStrategy, ThemeHolder themeHolder, ComposableLambda composableLambda2) {
        super(2);
        this.key = obj;
        this.stateHolder = stateHolder;
        this.target = delegatingStrategy;
        this.mapper = function1;
        this.config = sourceStrategy;
        this.theme = themeHolder;
        this.owner = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Changed flags with low bits equal to 2 mean no argument changed. In that case the body
        // is skipped whenever the composer allows skipping.
        if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
            StateHolder stateHolder = this.stateHolder;
            ObservableValue previousTab = stateHolder.previousTab;
            ObservableValue selectedTab = stateHolder.selectedTab;
            EmptyValue empty = SentinelMarker.EMPTY;
            // The style is keyed only on whether this tab is the previous tab, so it is rebuilt
            // when that fact flips. EMPTY marks the first composition, which always builds it.
            boolean zChanged = composer.changed(LangUtils.areEqual(this.key, previousTab.getValue()));
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == empty) {
                StyleSource styleSource;
                // A previous tab with a target strategy maps that target. A tab at either end of
                // the current segment maps config. Any other tab maps a DelegatingStrategy from
                // the segment's initial state to this key.
                if (LangUtils.areEqual(this.key, previousTab.getValue()) && this.target != null) {
                    styleSource = (StyleSource) this.mapper.invoke(this.target);
                } else if (LangUtils.areEqual(this.key, stateHolder.segment().initialState()) || LangUtils.areEqual(this.key, stateHolder.segment().targetState())) {
                    styleSource = (StyleSource) this.mapper.invoke(this.config);
                } else {
                    styleSource = (StyleSource) this.mapper.invoke(new DelegatingStrategy(this.config, stateHolder.segment().initialState(), this.key));
                }
                objRememberedValue = styleSource;
                composer.updateRememberedValue(objRememberedValue);
            }
            StyleSource source = (StyleSource) objRememberedValue;
            boolean zChanged2 = composer.changed(LangUtils.areEqual(stateHolder.segment().targetState(), this.key)) | composer.changed(LangUtils.areEqual(this.key, previousTab.getValue()));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                ExitEffect exitEffect;
                // The exit effect is NONE for the segment's target tab and for a previous tab with
                // a target. The fallback DelegatingStrategy here runs from this key to the initial
                // state, the reverse of the order used for the style.
                if (LangUtils.areEqual(stateHolder.segment().targetState(), this.key) || (LangUtils.areEqual(this.key, previousTab.getValue()) && this.target != null)) {
                    exitEffect = ExitEffect.NONE;
                } else if (LangUtils.areEqual(this.key, stateHolder.segment().initialState()) || LangUtils.areEqual(this.key, stateHolder.segment().targetState())) {
                    exitEffect = ((StyleSource) this.mapper.invoke(this.config)).exitEffect;
                } else {
                    exitEffect = ((StyleSource) this.mapper.invoke(new DelegatingStrategy(this.config, this.key, stateHolder.segment().initialState()))).exitEffect;
                }
                objRememberedValue2 = exitEffect;
                composer.updateRememberedValue(objRememberedValue2);
            }
            ExitEffect indicatorExitEffect = (ExitEffect) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            // Created once for this slot with the selection at that time. Later passes only update
            // its visible and enabled flags, so the node keeps one identity.
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new NodeData(LangUtils.areEqual(this.key, selectedTab.getValue()));
                composer.updateRememberedValue(objRememberedValue3);
            }
            NodeData nodeData = (NodeData) objRememberedValue3;
            StyleHolder styleHolder = source.source;
            Modifier keyedModifier = new KeyedModifier(source.progress.toModifier(), this.key);
            nodeData.visible.setValue(LangUtils.areEqual(this.key, selectedTab.getValue()));
            // The tab is leaving: it was the previous tab and is neither selected nor the transition's current state.
            nodeData.enabled.setValue(LangUtils.areEqual(this.key, previousTab.getValue()) && !LangUtils.areEqual(this.key, selectedTab.getValue()) && !LangUtils.areEqual(this.key, stateHolder.transition.currentState()));
            Modifier tabModifier = keyedModifier.then(nodeData);
            boolean zChanged3 = composer.changedInstance(this.key);
            Object objRememberedValue4 = composer.rememberedValue();
            // changedInstance compares by instance, so a new key object rebuilds the function even
            // if it equals the old key.
            if (zChanged3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new io.sentry.okhttp.b(this.key, (byte) 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 function1 = (Function1) objRememberedValue4;
            // The provider is recreated only when the exit effect changes, so TabTransitionHost
            // gets the same function object otherwise.
            boolean zChanged4 = composer.changed(indicatorExitEffect);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ExitEffectProvider(indicatorExitEffect);
                composer.updateRememberedValue(objRememberedValue5);
            }
            TabTransitionHost.show(stateHolder, function1, tabModifier, styleHolder, indicatorExitEffect, (kotlin.jvm.functions.Function2) objRememberedValue5, ComposableLambdaKt.composableLambda(composer, 1831990167, true, new ContentNode(this.key, this.theme, this.config, this.owner)), composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
