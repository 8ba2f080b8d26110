/*
 * Per-frame callback for an animation toward the item at position. It clamps the animated value so
 * it does not pass target, runs the step since the last frame through owner's Easing, and adds it
 * to startState. The request is dismissed when the easing alters the step, when the value crosses
 * the opposite threshold, or when the edge is reached, which also snaps to position. If position
 * is out of bounds at the end, it throws ScopeCancellationException.
 */
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ProgressAnimationFunction implements Function1 {
    public final float target;
    public final float threshold;
    public final CoroutineScopeHolder bounds;
    public final byte edgeOffset;
    public final CoroutineRefHolder edgeState;
    public final ScrollAnimation owner;
    public final int position;
    public final VelocityHolder velocityState;
    public final OptionHolder startState;
    public final boolean reverse;

    public ProgressAnimationFunction(ScrollAnimation owner, int position, float target, OptionHolder startState, VelocityHolder velocityState, boolean reverse, float threshold, CoroutineRefHolder edgeState, int edgeOffset, CoroutineScopeHolder bounds) {
        this.owner = owner;
        this.position = position;
        this.target = target;
        this.startState = startState;
        this.velocityState = velocityState;
        this.reverse = reverse;
        this.threshold = threshold;
        this.edgeState = edgeState;
        // Narrowed to a byte, so only offsets within -128..127 keep their value.
        this.edgeOffset = (byte) edgeOffset;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollAnimation owner = this.owner;
        RequestHolder animation = (RequestHolder) owner.animation;
        CancellableRequest request = (CancellableRequest) obj;
        int position = this.position;
        boolean outOfBounds = Alignment.isOutOfBounds(owner, position);
        VelocityHolder velocityState = this.velocityState;
        boolean reverse = this.reverse;
        SentinelMarker result = SentinelMarker.INSTANCE;
        if (!outOfBounds) {
            float current = this.target;
            float floatValue;
            // Clamps at target. With target 100 and value 120, current is 100. For target <= 0 the
            // clamp works from below: target -100 and value -130 give -100.
            if (current > 0.0f) {
                floatValue = ((Number) request.valueState.getValue()).floatValue();
                if (!(floatValue > current)) {
                    current = floatValue;
                }
            } else {
                floatValue = ((Number) request.valueState.getValue()).floatValue();
                if (!(floatValue < current)) {
                    current = floatValue;
                }
            }
            OptionHolder range = this.startState;
            // startState holds the value consumed so far. For example, 40 consumed and a current
            // of 55 give a delta of 15.
            float delta = current - range.value;
            float ease = ((Easing) owner.target).ease(delta);
            if (!Alignment.isOutOfBounds(owner, position) && !Alignment.isEdgeReached(reverse, owner, position)) {
                // Any change by the easing ends the animation: the request is dismissed and
                // velocityState goes inactive without consuming delta.
                if (delta != ease) {
                    request.dismiss();
                    velocityState.active = false;
                    return result;
                }
                range.value += delta;
                float threshold = this.threshold;
                // Reverse ends once the value exceeds +threshold, and forward once it drops below
                // -threshold. With threshold 10, a forward run ends at -11.
                if (reverse) {
                    if (((Number) request.valueState.getValue()).floatValue() > threshold) {
                        request.dismiss();
                    }
                } else if (((Number) request.valueState.getValue()).floatValue() < -threshold) {
                    request.dismiss();
                }
                // Once edgeState is 2 or more, jumps edgeOffset items ahead if more than that many
                // remain. Going forward with position 5, offset 3 and 20 items, 20-5=15>3, so it
                // scrolls to 8.
                int i2 = this.edgeState.value;
                byte i3 = this.edgeOffset;
                if (reverse) {
                    if (i2 >= 2 && position - owner.currentOffset() > i3) {
                        animation.scrollTo(position - i3, true);
                    }
                } else if (i2 >= 2 && animation.getItemCount() - position > i3) {
                    animation.scrollTo(i3 + position, true);
                }
            }
        }
        // Also runs when position started out of bounds. Reaching the edge snaps exactly to
        // position and stops.
        if (Alignment.isEdgeReached(reverse, owner, position)) {
            animation.scrollTo(position, true);
            velocityState.active = false;
            request.dismiss();
            return result;
        }
        // The scope is cancelled with the code from computeCode and the snapshot held in
        // bounds.reason.
        if (Alignment.isOutOfBounds(owner, position)) {
            int code = ScrollAnimation.computeCode(owner, position);
            throw new ScopeCancellationException(code, (AnimationSnapshot) this.bounds.reason);
        }
        return result;
    }
}
