/*
 * Holds several unrelated two-argument bodies, picked by kind, each casting its three stored
 * objects (target, extra and label) to the types it needs. Kinds 0, 2 and 3 and the default are
 * composable bodies that take a Composer and changed flags. They skip with skipToGroupEnd when the
 * low two flag bits equal 2 and the composer can skip. Kind 1 forwards without that check. Kind 4
 * is not composable: it handles one drag step from a DragReceiver and an Offset. Every branch
 * returns SentinelMarker.INSTANCE, and stored objects of the wrong type for the kind fail with
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class UiContentComposable implements kotlin.jvm.functions.Function2
{
    public final byte kind;
    public final Object target;
    public final Object extra;
    public final Object label;
    
    /**
     * This constructor always gives kind 1, the top-bar action item body.
     */
    public UiContentComposable(final ItemState target, final Modifier extra, final String label, final int flags) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.label = label;
    }
    
    /**
     * The caller must pass target, extra and label in the types the chosen kind casts them to.
     */
    public UiContentComposable(final Object target, final Object extra, final Object label, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.label = label;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 draws one snackbar row: an optional leading icon followed by the message
                // text.
                final TVSnackbarVisuals tvSnackbarVisuals = (TVSnackbarVisuals)this.target;
                final SnackbarColors snackbarColors = (SnackbarColors)this.extra;
                final String s = (String)this.label;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    // Row children are spaced 8.0f apart, and the row also uses the default
                    // vertical alignment.
                    final SpacedArrangement spacedArrangement = new SpacedArrangement(8.0f, new MultiDispatcher(LayoutKeys.DEFAULT_BIAS, (byte)1));
                    final androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement, LayoutKeys.DEFAULT_ALIGNMENT, composer, 54);
                    final int compoundKeyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Emits one layout node. A new node is created while inserting and the
                    // existing one is reused otherwise. Its measure policy, composition locals,
                    // key hash and modifier are written before any children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materialize, ComposeUiNode.Companion.getSetModifier(), composer);
                    final SnackbarIcon leadingIcon = tvSnackbarVisuals.leadingIcon;
                    // The two group keys differ, so the icon and no-icon cases stay as separate
                    // groups and switching between them replaces the group.
                    if (leadingIcon == null) {
                        composer.startReplaceableGroup(-667415305);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(-667415304);
                        // The icon painter is created during composition from the icon's factory,
                        // gets a modifier from withClip with the icon tint, and uses the visuals'
                        // content description.
                        ComposeUtilsKt.IconImage(leadingIcon.painterFactory.createPainter(composer), tvSnackbarVisuals.contentDescription, ComposeHelpers4.withClip(Modifier.Companion, leadingIcon.tint), null, ImageScaling.DEFAULT, 0.0f, null, composer, 24584, 40);
                        composer.endReplaceableGroup();
                    }
                    final String message = tvSnackbarVisuals.message;
                    final long messageColor = snackbarColors.messageColor;
                    final androidx.compose.ui.text.TextStyle bodyStyle = ((AppTheme2)composer.consume(ThemedContentHelper.sharedProvider)).typography.body;
                    // The message gets the test tag label + "-TVSnackbarMessage", the snackbar
                    // message color and the theme's body style; example: label "err" gives the tag
                    // "err-TVSnackbarMessage".
                    ContentRenderer2.renderText(message, TestTagKt.testTag(Modifier.Companion, s.concat("-TVSnackbarMessage")), messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                    // endNode closes the node opened by startReusableNode, so the two calls must
                    // stay paired on this path.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                final ItemState itemState = (ItemState)this.target;
                final Modifier modifier4 = (Modifier)this.extra;
                final String s2 = (String)this.label;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 1 forwards straight to TopBarActionItem without a skip check, passing a
                // recomputed changed-flag value.
                ComposeHelpers2.TopBarActionItem(itemState, modifier4, s2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                final Painter modifier5 = (Painter)this.target;
                final Function0 function0 = (Function0)this.extra;
                final String s3 = (String)this.label;
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                if (((intValue2 & 0x3) != 0x2 || !composer3.getSkipping())) {
                    // A null painter leaves an empty group and no button; the distinct group keys
                    // keep the two states apart.
                    if (modifier5 == null) {
                        composer3.startReplaceableGroup(272412765);
                        composer3.endReplaceableGroup();
                    }
                    else {
                        composer3.startReplaceableGroup(272412766);
                        // The button receives function0 as its first argument, the test tag label
                        // + "-TVTopAppBarNavigationIcon", and an icon lambda that wraps the
                        // painter.
                        RemoteSessionLauncher.NavigationButton(function0, TestTagKt.testTag(Modifier.Companion, s3 + "-TVTopAppBarNavigationIcon"), false, null, null, ComposableLambdaKt.composableLambda(composer3, -475136024, true, new SessionIconLambda(modifier5, (byte)1)), composer3, 1572864, 60);
                        composer3.endReplaceableGroup();
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                final ComposableLambda composableLambda2 = (ComposableLambda)this.target;
                final kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)this.extra;
                final ThreeArgComposable threeArgComposable = (ThreeArgComposable)this.label;
                final Composer composer4 = (Composer)o;
                final int intValue3 = (int)o2;
                if (((intValue3 & 0x3) != 0x2 || !composer4.getSkipping())) {
                    // The spec is resolved on every composition but only used the first time, when
                    // the SpecHolder is created; later passes keep the first spec.
                    final DurationSpec durationSpec = UiUtilsKt.resolveAnimationSpec(AnimationSpecKind.DefaultSpatial, composer4);
                    // Remembered values are read by position, so the three remember blocks must
                    // stay in this order: SpecHolder, then SpecProviderImpl, then
                    // SpecMeasurePolicy.
                    Object o3 = composer4.rememberedValue();
                    if (o3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        o3 = new SpecHolder(durationSpec);
                        composer4.updateRememberedValue(o3);
                    }
                    final SpecHolder specHolder = (SpecHolder)o3;
                    // The layout node fills the full available width.
                    final Modifier c = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The node's children are three composables in order: target, extra, and a
                    // lambda that pairs label with the shared SpecHolder.
                    final List list = ArrayUtils.listOf(new kotlin.jvm.functions.Function2[] { composableLambda2, function2, ComposableLambdaKt.composableLambda(composer4, -1333331860, true, new SpecLambda(threeArgComposable, specHolder, (byte)0)) });
                    Object o4 = composer4.rememberedValue();
                    if (o4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        o4 = new SpecProviderImpl(specHolder);
                        composer4.updateRememberedValue(o4);
                    }
                    // The provider, and through it the measure policy, are built around the same
                    // SpecHolder instance as the third child.
                    final SpecProvider specProvider = (SpecProvider)o4;
                    final ComposableLambda content = UiUtils3.composableOfList(list);
                    Object o5 = composer4.rememberedValue();
                    if (o5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        o5 = new SpecMeasurePolicy(specProvider);
                        composer4.updateRememberedValue(o5);
                    }
                    final MeasurePolicy measurePolicy = (MeasurePolicy)o5;
                    final int compoundKeyHash2 = composer4.getCompoundKeyHash();
                    final CompositionLocalMap compositionContext2 = composer4.getCurrentCompositionLocalMap();
                    final Modifier materialize2 = ComposedModifierKt.materializeModifier(composer4, c);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer4);
                    NodeUpdater.set(compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4);
                    NodeUpdater.set(compoundKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4);
                    NodeUpdater.applyPending(composer4);
                    NodeUpdater.set(materialize2, ComposeUiNode.Companion.getSetModifier(), composer4);
                    // Children are composed inside the node, after its properties are set and
                    // before endNode.
                    content.invoke(composer4, 0);
                    composer4.endNode();
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                // Kind 4 receives the drag receiver as o and the drag delta as o2.
                final ElapsedTime elapsedTime = (ElapsedTime)this.target;
                final BooleanCallback booleanCallback = (BooleanCallback)this.extra;
                final ElapsedTime startTime = (ElapsedTime)this.label;
                final DragReceiver dragReceiver = (DragReceiver)o;
                final Offset offset = (Offset)o2;
                // Each delta is added to the running total kept in target, so each step dispatches
                // start plus all deltas so far, not only the latest one; example: deltas d1 then
                // d2 dispatch start+d1, then start+d1+d2.
                final long total = elapsedTime.value = Offset.plus(elapsedTime.value, offset.packedValue);
                final long plus = Offset.plus(startTime.value, total);
                booleanCallback.dispatch(PlaybackState.Cursor, plus);
                // When the test on the current cursor passes, the drag is ended and, if a marker
                // is set, it reports 9.
                if (booleanCallback.test(booleanCallback.cursor())) {
                    dragReceiver.onDragEnd();
                    final Marker11 marker = booleanCallback.marker;
                    if (marker != null) {
                        ((ProgressReporter)marker).report(9);
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                // The default kind sets two ViewLambda callbacks (kinds 0 and 1) on the wrapped
                // view's AndroidComposeView, then lets the content host compose the lambda into
                // that view.
                final WrappedCompositionView wrappedCompositionView = (WrappedCompositionView)this.target;
                final ViewContentHost contentHost = (ViewContentHost)this.extra;
                final ComposableLambda composableLambda3 = (ComposableLambda)this.label;
                final Composer composer5 = (Composer)o;
                final int intValue4 = (int)o2;
                if (((intValue4 & 0x3) != 0x2 || !composer5.getSkipping())) {
                    final AndroidComposeView composeView = wrappedCompositionView.composeView;
                    // Each remembered ViewLambda is rebuilt when the wrapped view instance
                    // changes, so the callbacks follow the current view; otherwise the first one
                    // is reused.
                    final boolean changed = composer5.changed(wrappedCompositionView);
                    Object o3 = composer5.rememberedValue();
                    if (changed || o3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        o3 = new ViewLambda(wrappedCompositionView, null, (byte)0);
                        composer5.updateRememberedValue(o3);
                    }
                    PermissionRequestor.setContent(composeView, (kotlin.jvm.functions.Function2)o3, composer5);
                    final boolean changed2 = composer5.changed(wrappedCompositionView);
                    Object o4 = composer5.rememberedValue();
                    if (changed2 || o4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        o4 = new ViewLambda(wrappedCompositionView, null, (byte)1);
                        composer5.updateRememberedValue(o4);
                    }
                    PermissionRequestor.setContent(composeView, (kotlin.jvm.functions.Function2)o4, composer5);
                    contentHost.compose(composeView, composableLambda3, composer5, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
