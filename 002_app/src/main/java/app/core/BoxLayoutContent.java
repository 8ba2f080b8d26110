/*
 * A composable body that emits one layout node. It chains the given modifier with surface and
 * container modifiers, paints a surface from a computed color, the shape, the border and a pixel
 * value, and makes the result selectable with an indication and the click handler. The content is
 * then laid out under a box measure policy. The constructor only captures inputs; invoke(composer,
 * changed) must emit in the order node start, property setters, content, endNode.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class BoxLayoutContent implements Invokable2 {

    public final Modifier modifier;
    public final ChannelHandler clipShape;
    public final BorderShape colorScheme;
    public final long backgroundColor;
    public final float borderWidth;
    public final StrokeSpec border;
    public final boolean enabled;
    public final boolean clip;
    public final Function0 onClick;
    public final float cornerRadius;
    public final ComposableLambda content;

    public BoxLayoutContent(Modifier modifier4, ChannelHandler shape, BorderShape colorScheme, long j, float f, StrokeSpec border, boolean z, boolean z2, Function0 onClick, float f2, ComposableLambda content) {
        this.modifier = modifier4;
        this.clipShape = shape;
        this.colorScheme = colorScheme;
        this.backgroundColor = j;
        this.borderWidth = f;
        this.border = border;
        this.enabled = z;
        this.clip = z2;
        this.onClick = onClick;
        this.cornerRadius = f2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When (changed & 3) is 2 and the composer is skipping, the whole group is skipped rather
        // than re-emitted.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            StaticLocal surfaceLocal = SurfaceLocals.KEY;
            SurfaceModifier surfaceModifier = SurfaceModifier.INSTANCE;
            Modifier base = this.modifier.then(surfaceModifier);
            ProvidableLocal configLocal = IndicationSupport.LOCAL_CONFIG;
            IndicationSettings settings = ((IndicationConfig) composer.consume(configLocal)).settings;
            Modifier contained = base.then(ContainerModifier.INSTANCE);
            // The surface color is computed from the stored backgroundColor and the borderWidth
            // float through the composer.
            long color = SurfaceUtils.surfaceColor(backgroundColor, borderWidth, composer);
            // cornerRadius is converted to pixels with the density read from the composition
            // locals, then passed to surface().
            float elevationPx = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).toPx(cornerRadius);
            BorderShape shape = this.colorScheme;
            Modifier surface = SurfaceUtils.surface(contained, shape, color, border, elevationPx);
            IndicationSettings settingsAgain = ((IndicationConfig) composer.consume(configLocal)).settings;
            androidx.compose.material3.c indication = IndicationSupport.createIndication(false, 0.0F, 0L, shape, 215);
            // Selection takes enabled, clipShape, the indication, clip and onClick. A minimum-size
            // modifier is then applied before the chain is materialized.
            Modifier selectable = LayoutModifiers.withMinimumSize(SelectionModifiers.selectable(surface, enabled, clipShape, indication, clip, null, onClick));
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(NodeOps.ALIGNMENT, true);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize(composer, selectable);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            // A new node is created on first insertion and the existing node is reused otherwise.
            // Either branch must be closed by the endNode call below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, resolved locals and key hash are set before applyPending, and
            // the materialized modifier after it.
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Integer integer = 0;
            // Content is invoked inside the open node with 0 as its changed flags, before endNode
            // closes that node.
            content.invoke(composer, integer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit8.INSTANCE;
    }
}
