/*
 * Composes a text-field layout. It sets up remembered states and a launched effect keyed on the
 * content handler, and derives a state from a composition local. It then builds a modifier chain
 * whose line limits depend on the state type and the enabled flag, emits one layout node with a
 * box measure policy and draws an overlay inside it. Start and end selection handles are added
 * only when three conditions hold. The whole body is skipped when the change flags report no
 * change and the composer allows skipping.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.input.InputMode;
import kotlin.Lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final BooleanCallback viewState;
    public final androidx.compose.ui.text.TextStyle scope;
    public final boolean enabled;
    public final InputMode inputMode;
    public final TextFieldController colors;
    public final LineLimits state;
    public final boolean visible;
    public final ThemeConfig theme;
    public final ViewportMapper viewModel;
    public final ToolbarRequester insets;
    public final Orientation dimens;
    public final Marker9 actions;
    public final Brush callbacks;
    public final DismissHandler onDismiss;
    public final ChannelHandler content;

    public ScreenContent(final ChannelHandler content, final LineLimits state, final androidx.compose.ui.text.TextStyle scope, final ViewportMapper viewModel, final boolean enabled, final InputMode inputMode, final TextFieldController colors, final BooleanCallback viewState, final Brush callbacks, final boolean visible, final ThemeConfig theme, final Orientation dimens, final ToolbarRequester insets, final Marker9 actions, final DismissHandler onDismiss) {
        this.content = content;
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.inputMode = inputMode;
        this.colors = colors;
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.visible = visible;
        this.theme = theme;
        this.dimens = dimens;
        this.insets = insets;
        this.actions = actions;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changedFlags = (Integer)o2;
        // The previous output is reused only when flag bits 0x3 equal 0x2 and the composer is
        // skipping.
        if (((changedFlags & 0x3) != 0x2 || !composer.getSkipping())) {
            final ChannelHandler content = this.content;
            final ValueSource2 rememberBooleanState = ComposeUtilsKt.rememberBooleanState(content, composer, 0);
            Object mutableState = composer.rememberedValue();
            final Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The mutable boolean starts as false and is created once, with no key, so it is kept
            // for the life of this group.
            if (mutableState == sharedHelper) {
                mutableState = CommonUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(mutableState);
            }
            final Lazy lazy = (Lazy)mutableState;
            final boolean contentChanged = composer.changed(content);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt whenever the content handler changes, and launch receives
            // content as its key, so both are tied to the same handler.
            if (contentChanged || effect == sharedHelper) {
                effect = new ContentEffect(content, lazy, null, (byte)0);
                composer.updateRememberedValue(effect);
            }
            PermissionRequestor.launch(content, (kotlin.jvm.functions.Function2)effect, composer);
            final Marker10 marker10 = (Marker10)composer.consume(CompositionLocalErrorsKt.localMarker);
            final boolean keysChanged = composer.changed(content) | composer.changed(marker10);
            Object derivedHolder = composer.rememberedValue();
            // The derived state is rebuilt when either the content handler or the consumed local
            // marker changes, and it combines that marker with rememberBooleanState.
            if (keysChanged || derivedHolder == sharedHelper) {
                derivedHolder = DerivedStates.of(new DeferredAction5(marker10, rememberBooleanState, (byte)11));
                composer.updateRememberedValue(derivedHolder);
            }
            final ValueSource2 derivedState = (ValueSource2)derivedHolder;
            rememberBooleanState.getValue();
            int maxLines;
            // A BaseTracker state lifts the line limit; any other state keeps the field to one
            // line.
            if (this.state instanceof BaseTracker) {
                maxLines = Integer.MAX_VALUE;
            }
            else {
                maxLines = 1;
            }
            final ViewportMapper viewModel = this.viewModel;
            Modifier modifier4 = ActionBarController.attach(Modifier.Companion, new ComposeLambda(viewModel, (byte)4));
            UiHelpers6.checkLineLimits(1, maxLines);
            final androidx.compose.ui.text.TextStyle scope = this.scope;
            final boolean enabled = this.enabled;
            Modifier limited;
            // The height limit applies only when maxLines is bounded and enabled is false; with a
            // BaseTracker state or with enabled true, modifier4 passes through unchanged. Example:
            // maxLines 1 with enabled false adds LayoutModifierElement(scope, 1, 1).
            if (maxLines != Integer.MAX_VALUE && !enabled) {
                limited = modifier4.then(new LayoutModifierElement(scope, 1, maxLines));
            }
            else {
                limited = modifier4;
            }
            modifier4 = ComposeHelpers4.withDefaults(limited.then(new MinSizeElement(scope)));
            final boolean booleanValue = (Boolean)derivedState.getValue();
            final boolean booleanValue2 = (Boolean)lazy.getValue();
            final InputMode touch = InputMode.Touch;
            // Only InputMode.Touch counts as touch; any other mode passes false to the decoration.
            final boolean isTouch = this.inputMode == touch;
            final Modifier fieldModifier = modifier4.then(new FieldDecorationElement(booleanValue, booleanValue2, isTouch, viewModel, this.colors, this.viewState, this.callbacks, this.visible, this.theme, this.dimens, this.insets, this.actions));
            final LayoutPolicy layoutPolicy = ColorResources.boxMeasurePolicy(AccountRepository.ROOT_KEY, true);
            final int hashCode = composer.getCompoundKeyHash();
            final CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fieldModifier);
            // emit the layout node that holds the field
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            // The measure policy, local map and key hash are set before syncNode, and the
            // materialized modifier after it.
            CommonUtils.updateNode(layoutPolicy, AccountRepository.SET_MEASURE_POLICY, composer);
            CommonUtils.updateNode(localValueMap, AccountRepository.SET_LOCAL_MAP, composer);
            CommonUtils.updateNode(hashCode, AccountRepository.SET_KEY_HASH, composer);
            CommonUtils.syncNode(composer);
            CommonUtils.updateNode(materialized, AccountRepository.SET_MODIFIER, composer);
            final DismissHandler onDismiss = this.onDismiss;
            // The overlay is composed inside the node opened above, so it becomes that node's
            // content.
            ColorResources.overlay(new FieldOverlay(viewModel, this.colors, scope, enabled, onDismiss), composer, 0);
            // Handles need visible, the derived state and the viewState's showHandles all to be
            // true; the end handle's group sits inside the start handle's group, so the inner
            // group closes first.
            if (this.visible && (Boolean)derivedState.getValue() && (Boolean)this.viewState.showHandles.getValue()) {
                composer.startReplaceGroup(-810654004);
                SelectionHandles.showStartHandle(this.viewState, composer, 0);
                composer.startReplaceGroup(-810526873);
                SelectionHandles.showEndHandle(this.viewState, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            else {
                // The empty group keeps the group structure matching the handle branch when the
                // handles are hidden.
                composer.startReplaceGroup(-810390690);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; every path through this body must reach
            // it exactly once.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
