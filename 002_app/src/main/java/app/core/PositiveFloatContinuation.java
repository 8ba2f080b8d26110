package app.core;

import app.core.dg8;
import app.core.xz2;

/**
 * Suspend lambda of arity 2 that resolves to whether its float argument is strictly positive.
 */
public final class PositiveFloatContinuation extends SuspendLambda2 implements xz2 {
    public float value;

    public PositiveFloatContinuation(int i, Continuation3 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        PositiveFloatContinuation positiveFloatContinuation = new PositiveFloatContinuation(2, continuation3);
        positiveFloatContinuation.value = ((Number) obj).floatValue();
        return positiveFloatContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveFloatContinuation) create(Float.valueOf(((Number) obj).floatValue()), (Continuation3) obj2)).invokeSuspend(dg8.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is only passed to throwIfFailed. The answer depends on value alone.
        SharedUtils.throwIfFailed(obj);
        // Strict comparison, so 0.0, -0.0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
