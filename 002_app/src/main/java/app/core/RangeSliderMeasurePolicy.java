/*
 * Measures a single child for a range slider, sizing it and shifting it by values taken from the
 * entry at activeIndex in the list held by rangeState. The width comes from field c or b of that
 * entry, depending on isSelectedEnd, and the left offset comes from field a. On the first measure
 * each value is only recorded as a target. Later measures create an animatable from that recorded
 * target and launch a coroutine to animate toward any new value. Layout reads the animations'
 * current values, so the child moves smoothly while they run. An empty list lays out at zero size.
 */
package app.core;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.core.bs7;
import app.core.c72;
import app.core.gq5;
import app.core.gs4;
import app.core.ls4;
import app.core.ms4;
import app.core.vk5;

public final class RangeSliderMeasurePolicy extends Modifier.Node implements IntrinsicMeasurePolicy {

    public AnimatableFloat leftOffsetAnimatable;

    public boolean isSelectedEnd;

    public AnimatableFloat rightOffsetAnimatable;

    public vk5 rangeState;

    /**
     * Must be a valid index into the state's list, or get throws.
     */
    public int activeIndex;

    /**
     * Null until the first measure, which stores the left value here without animating.
     */
    public c72 leftOffsetTarget;

    public c72 rightOffsetTarget;

    public DurationSpec trackInfo;

    @Override
    public final ls4 measure(ms4 scope, gs4 measurable, long constraints) {
        FunctionPair spec = ModifierLayout.Default;
        vk5 state = rangeState;
        java.util.Map align = kotlin.collections.MapsKt.emptyMap();

        if (((List) state.getValue()).isEmpty()) {
            // With no entries there is nothing to size, so the node takes 0 by 0 and places
            // nothing.
            return scope.y(0, 0, align, new EmptyPlacement((byte) 24));
        }

        // Field c is used when isSelectedEnd is true, field b otherwise; for example, with b = 40
        // and c = 90 the width is 90 when the end is selected.
        float contentWidth = isSelectedEnd 
            ? ((bs7) ((List) state.getValue()).get(activeIndex)).c 
            : ((bs7) ((List) state.getValue()).get(activeIndex)).b;

        AnimatableFloat animatable;
        c72 target = rightOffsetTarget;
        if (target != null) {
            animatable = rightOffsetAnimatable;
            if (animatable == null) {
                // Created lazily from the first recorded target, so the animation starts at the
                // value seen on the first measure.
                animatable = new AnimatableFloat(target, spec, null, 12);
                rightOffsetAnimatable = animatable;
            }
            // An animation is launched only when c72.b returns false for the new width and the
            // animatable's current value, so an unchanged width starts no coroutine.
            if (!c72.b(contentWidth, ((c72) animatable.state.getValue()).m)) {
                CoroutineUtils.launch(getCoroutineScope(), null, null, 
                    new SizeUpdateCoroutine(animatable, contentWidth, this, null, (byte) 0), 3);
            }
        } else {
            rightOffsetTarget = new c72(contentWidth);
        }

        float left = ((bs7) ((List) state.getValue()).get(activeIndex)).a;
        target = leftOffsetTarget;
        if (target != null) {
            animatable = leftOffsetAnimatable;
            if (animatable == null) {
                animatable = new AnimatableFloat(target, spec, null, 12);
                leftOffsetAnimatable = animatable;
            }
            if (!c72.b(left, ((c72) animatable.state.getValue()).m)) {
                CoroutineUtils.launch(getCoroutineScope(), null, null, 
                    new SizeUpdateCoroutine(animatable, left, this, null, (byte) 1), 3);
            }
        } else {
            // The first measure only records the target, and the raw value is used for this pass.
            leftOffsetTarget = new c72(left);
        }

        // Calculate offset
        float offset;
        TextDirection2 direction = scope.getLayoutDirection();
        AnimatableFloat leftAnim = leftOffsetAnimatable;
        if (direction == TextDirection2.Ltr) {
            offset = leftAnim != null ? ((c72) leftAnim.animatable.state.getValue()).m : left;
        } else {
            offset = leftAnim != null ? ((c72) leftAnim.animatable.state.getValue()).m : left;
            // RTL uses the same value with its sign flipped, so a left of 40 becomes an offset of
            // -40.
            offset = -offset;
        }

        // Falls back to the raw width until a right animatable exists, which is on the first
        // measure.
        float width = rightOffsetAnimatable != null 
            ? ((c72) rightOffsetAnimatable.animatable.state.getValue()).m 
            : contentWidth;

        // The same converted width is passed twice to deflate, along with two zeros, and the child
        // is measured with the resulting constraints.
        gq5 placeable = measurable.q(Constraints2.deflate(constraints, scope.B0(width), scope.B0(width), 0, 0, 12));

        // The node takes the child's measured size and places it with the computed offset.
        return scope.y(placeable.m, placeable.n, align, new ChildPlacement(placeable, offset, (byte) 2));
    }
}
