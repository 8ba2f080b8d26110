/*
 * Layout-and-draw node that runs a block against a graphics-layer state to decide whether drawing
 * is clipped to a shape. When the coordinator is not dirty, draw evaluates block on one static
 * GraphicsLayerState shared by all instances. When the coordinator is dirty, draw uses the
 * coordinator's cached layerShape and layerClip instead. measure passes the child's size straight
 * through.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.core.gs4;
import app.core.ls4;
import app.core.ms4;

public final class BlockGraphicsLayerModifier extends Modifier.Node implements IntrinsicMeasurePolicy, ResultListener2 {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        BorderShape sOutline;
        boolean bUseLayer;
        Coordinator coordinator = ComposeUtils3.requireCoordinator(this, 2);
        // A clean coordinator needs fresh values. The shared holder is created once and otherwise
        // reset, which clears whatever an earlier block wrote.
        if (!coordinator.isDirty) {
            GraphicsLayerState graphicsLayerState = ComposeHelpers4.sharedHolder;
            if (graphicsLayerState == null) {
                ComposeHelpers4.sharedHolder = new GraphicsLayerState();
            } else {
                graphicsLayerState.reset();
            }
            GraphicsLayerState graphicsLayerScopeH = ComposeHelpers4.sharedHolder;
            graphicsLayerScopeH.getClass();
            graphicsLayerScopeH.densityDelegate = coordinator.graphicsContext.density;
            graphicsLayerScopeH.ambientShadowColor = UiHelpers2.toSize(coordinator.coordinates);
            // The current context and its read observer are saved so restore can reinstate them
            // whether block returns or throws.
            SharedHelper sharedHelperD = CancelClickListener.current();
            Function1 function1E = sharedHelperD != null ? sharedHelperD.readObserver() : null;
            SharedHelper sharedHelperF = CancelClickListener.makeCurrent(sharedHelperD);
            try {
                this.block.invoke(graphicsLayerScopeH);
                CancelClickListener.restore(sharedHelperD, sharedHelperF, function1E);
                sOutline = graphicsLayerScopeH.shape;
                bUseLayer = graphicsLayerScopeH.clip;
            } catch (Throwable th) {
                CancelClickListener.restore(sharedHelperD, sharedHelperF, function1E);
                throw th;
            }
        } else {
            // Dirty coordinator: the shape and clip already stored on it are used without running
            // block.
            sOutline = coordinator.layerShape;
            bUseLayer = coordinator.layerClip;
        }
        if (bUseLayer) {
            LayerShapeHelpers.applyInsetMargins(contentDrawScope, sOutline);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final ls4 measure(ms4 measureScope, gs4 measurable, long j) {
        // The child is measured with the incoming constraints and reported at exactly its measured
        // width and height, with no alignment lines.
        AbstractLayoutNode r = measurable.q(j);
        return measureScope.y(r.measuredWidth, r.measuredHeight, kotlin.collections.MapsKt.emptyMap(), new ActionFunction(r, this, (byte) 15));
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
