/*
 * Function1 that copies an animation's current value into a FloatValueHolder and then notifies the
 * host's dispatcher.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class FloatValueCallback
        implements Function1 {
    public final byte variant;
    public final AnimatedOffsetState host;
    public final FloatValueHolder target;

    public FloatValueCallback(FloatValueHolder function1, AnimatedOffsetState animatedOffsetState, byte b) {
        this.variant = b;
        this.target = function1;
        this.host = animatedOffsetState;
    }

    /**
     * The argument must be an AnimatableFloat whose current value is a Number. Both variant paths
     * read that value as a float, store it in target, call dispatcher.a() on the host, and return
     * the shared SentinelMarker.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        AnimatedOffsetState AnimatedOffsetState = this.host;
        FloatValueHolder Offset2 = this.target;
        switch (b) {
            case 0:
                Offset2.setFloatValue(((Number) ((AnimatableFloat) obj).animationState.currentValue.getValue()).floatValue());
                AnimatedOffsetState.dispatcher.a();
                break;
            default:
                Offset2.setFloatValue(((Number) ((AnimatableFloat) obj).animationState.currentValue.getValue()).floatValue());
                AnimatedOffsetState.dispatcher.a();
                break;
        }
        return marker;
    }
}
