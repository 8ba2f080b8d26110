/*
 * A Compose modifier node that draws the layers of the items a LayoutPass holds, then the node's
 * own content. Attaching stores this node as the pass's job. Detaching cancels the pass's work,
 * clears its owner and sets firstIndex to -1. Equality and hashing depend on the animator alone.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import java.util.ArrayList;

public final class DisappearingItemsNode extends Modifier.Node implements EventSink {
    public LayoutPass animator;

    @Override
    public final void onAttach() {
        this.animator.job = this;
    }

    @Override
    public final void onDetach() {
        LayoutPass pass = this.animator;
        pass.cancelAll();
        pass.owner = null;
        pass.firstIndex = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        return ObjectUtils.areEqual(this.animator, ((DisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    // Draws each disappearing item's layer shifted by its offset relative to the layer position.
    @Override
    public final void handle(DrawContext drawContext) {
        Transform2D state = drawContext.state;
        ArrayList activeNodes = this.animator.activeNodes;
        int size = activeNodes.size();
        for (int index = 0; index < size; index++) {
            AnimatedOffsetState item = (AnimatedOffsetState) activeNodes.get(index);
            DrawLayer renderNode = item.renderNode;
            if (renderNode != null) {
                long offset = item.offset;
                long position = renderNode.pivot;
                // Offsets and pivots are packed longs, x in the high 32 bits and y in the low 32,
                // so a shift or a mask plus an int cast pulls out each half. For example, offset x
                // 50 with pivot x 20 translates by dx 30.
                float dx = (float) (int) (offset >> 32) - (int) (position >> 32);
                float dy = (float) (int) (offset & 0xffffffffL) - (int) (position & 0xffffffffL);
                ((ContactApiWrapper) state.drawTarget.canvas).translate(dx, dy);
                // The finally block undoes the translation even if drawing throws, so the next
                // item and the content start from the same canvas transform.
                try {
                    ComposeUtilsKt.drawRenderNode(drawContext, renderNode);
                } finally {
                    ((ContactApiWrapper) state.drawTarget.canvas).translate(-dx, -dy);
                }
            }
        }
        // Content is drawn after the loop, so it paints on top of the disappearing items.
        drawContext.drawContent();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}
