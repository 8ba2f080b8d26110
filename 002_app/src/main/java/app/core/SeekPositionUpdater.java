/*
 * Draw-phase modifier node that draws its content first, then fills a rectangle over it with a
 * color. The color comes from an animation run by timeSource with two callbacks, starting from the
 * gesture's startOffset when dragged. While the gesture is pressed, an enabled override value from
 * the velocityTracker holder replaces the animated color. The chosen color is then written back to
 * startOffset.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class SeekPositionUpdater extends Modifier.Node implements EventSink {
    public ColorAnimator timeSource;
    public StyleHolder trackInfo;
    public StyleSource renderState;
    public GestureState playbackState;

    @Override // app.core.EventSink
    public final void handle(DrawTarget drawContext) {
        drawContext.drawContent();
        ColorAnimator animator = this.timeSource;
        SeekPositionCallback firstCallback = new SeekPositionCallback(this, (byte) 0);
        GestureState gestureState = this.playbackState;
        ColorOps initial;
        // Only a dragged gesture supplies a starting color; otherwise the animation gets null as
        // its initial value.
        if (gestureState.isDragged()) {
            long j = gestureState.startOffset;
            initial = new ColorOps(j);
        } else {
            initial = null;
        }
        AnimatedValue animated = animator.animate(firstCallback, initial, null, new SeekPositionCallback(this, (byte) 1));
        GestureState gestureState2 = this.playbackState;
        long j2 = ((ColorOps) animated.getValue()).packedValue;
        BillingHolder billingHolder = gestureState2.velocityTracker;
        if (gestureState2.isPressed()) {
            Object overrideState = billingHolder.overrideEnabled;
            // The override applies only while pressed and only when its enabled state holds true.
            if (((Boolean) ((MutableState) overrideState).getValue()).booleanValue()) {
                j2 = ((ColorOps) ((MutableState) billingHolder.overrideValue).getValue()).packedValue;
            }
        }
        if (gestureState2.isPressed()) {
            // A later draw that finds the gesture dragged starts its animation from this stored
            // color.
            gestureState2.startOffset = j2;
        }
        // A fully transparent color draws nothing, so the fill is skipped.
        if (ColorOps.alpha(j2) == 0.0f) {
            return;
        }
        Style trackA = this.trackInfo.style;
        Style renderA = this.renderState.style;
        Draw.fillRect(drawContext, j2, 0L, 0.0f, 126);
    }

}
