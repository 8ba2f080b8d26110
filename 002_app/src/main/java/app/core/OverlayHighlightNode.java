/*
 * Draws a translucent overlay of the base color over the node's content, chosen from three flags.
 * Highlighted gives alpha 0.3, hovered or focused gives 0.1, and none of them draws only the
 * content. launchInitialization starts a coroutine in the node's scope whose continuation holds
 * this node.
 */
package app.core;

public final class OverlayHighlightNode extends AbstractLifecycleObserver implements EventSink {
    public boolean focused;
    public boolean hovered;
    public boolean highlighted;
    public final ChannelHandler stateHolder;

    public OverlayHighlightNode(ChannelHandler channelHandler) {
        this.stateHolder = channelHandler;
    }

    @Override
    public final void launchInitialization() {
        CoroutineUtils.launch(getScope(), null, null, new StateContinuation2(this, null, (byte) 13), 3);
    }

    @Override
    public final void handle(DrawContext drawContext) {
        // The content is drawn first, so the overlay rectangle lands on top of it.
        drawContext.drawContent();
        DrawCanvas canvas = drawContext.canvas;
        // Highlight takes precedence and returns early, so at most one rectangle is drawn per
        // pass.
        if (this.highlighted) {
            DrawCanvas.drawRect(drawContext, ColorOps.withAlpha(0.3f, ColorOps.BASE_COLOR), canvas.getSize(), 0.0f, 122);
            return;
        }
        if (!this.hovered && !this.focused) {
            return;
        }
        DrawCanvas.drawRect(drawContext, ColorOps.withAlpha(0.1f, ColorOps.BASE_COLOR), canvas.getSize(), 0.0f, 122);
    }
}
