/*
 * Suspend lambda that takes a number and resumes with true only when its float value is strictly
 * greater than zero.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PositiveFloatContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public float value;

    public PositiveFloatContinuation(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation3) {
        // Each call builds a new instance holding the argument as a float, so instances are not
        // shared between calls.
        PositiveFloatContinuation positiveFloatContinuation = new PositiveFloatContinuation(2, continuation3);
        positiveFloatContinuation.value = ((Number) obj).floatValue();
        return positiveFloatContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveFloatContinuation) create(Float.valueOf(((Number) obj).floatValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first. The answer then comes only from the stored float, so
        // 0, -0.0 and NaN all give false.
        SharedUtils.throwIfFailed(obj);
        return Boolean.valueOf(this.value > 0.0f);
    }
}
